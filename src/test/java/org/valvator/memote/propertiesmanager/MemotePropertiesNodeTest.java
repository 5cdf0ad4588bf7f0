/*
 * Checks that the memote settings node starts from its default server address. An address typed
 * into its panel must be saved, answered by the properties manager and read back by a new node.
 * Around the test, any real configuration file is set aside and then put back.
 */
package org.valvator.memote.propertiesmanager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.valvator.core.propertiesmanager.PropertiesManager;

public class MemotePropertiesNodeTest {

	private final File conf = new File(MemotePropertiesNode.CONF_FILE);

	private byte[] kept;

	@Before
	public void moveConfAside() throws Exception {
		// The existing file's bytes are kept so that restoreConf can write them back. Deleting the
		// file makes the node start from its defaults.
		kept = conf.isFile() ? Files.readAllBytes(conf.toPath()) : null;
		conf.delete();
	}

	@After
	public void restoreConf() throws Exception {
		conf.delete();
		// With no earlier file, the folders the save created are removed. Because File.delete
		// fails on a folder that is not empty, the grandparent is tried only after the parent
		// went.
		if (kept != null)
			Files.write(conf.toPath(), kept);
		else if (conf.getParentFile().delete())
			conf.getParentFile().getParentFile().delete();
	}

	@Test
	public void editedAddressIsSavedUsedAndReadBack() throws Exception {
		MemotePropertiesNode node = new MemotePropertiesNode();
		PropertiesManager.getPManager().registerNode(node);
		MemotePropertiesPanel panel = (MemotePropertiesPanel) node.getPropertiesPanel();
		// Component 1 is the text field, since the panel adds the label first.
		JTextField field = (JTextField) panel.getComponent(1);
		assertEquals("https://api.dd-decaf.eu/memote-webservice/", field.getText());

		field.setText("http://localhost:8000");
		panel.applyChanges();
		node.save();
		assertEquals("http://localhost:8000", PropertiesManager.getPManager().getProperty(MemotePropertiesNode.URL_PROPERTY));
		// A new node has no values in memory yet, so it reads them from the saved file, which
		// shows that the address was written.
		assertEquals("http://localhost:8000", new MemotePropertiesNode().getMemoryProperties().get(MemotePropertiesNode.URL_PROPERTY));
	}
}
