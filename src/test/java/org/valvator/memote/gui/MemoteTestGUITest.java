package org.valvator.memote.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.propertiesmanager.PropertiesManager;
import org.valvator.memote.propertiesmanager.MemotePropertiesNode;
import org.valvator.memote.remote.api.DefaultApi;
import org.valvator.memote.remote.invoker.ApiClient;

import com.sun.net.httpserver.HttpServer;

import es.uvigo.ei.aibench.core.Core;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.io.readers.JSBMLReader;
import stubs.Host;
import stubs.MemoteServer;

public class MemoteTestGUITest {

	@Test(timeout = 60000)
	public void theChosenProjectIsTestedOnTheServer() throws Exception {
		// Port 0 lets the system choose a free port, which is then read back from the server's
		// address.
		HttpServer server = MemoteServer.start(0);
		PrintStream out = System.out;
		try {
			String address = "http://localhost:" + server.getAddress().getPort();
			MemotePropertiesNode node = new MemotePropertiesNode();
			node.getMemoryProperties().put(MemotePropertiesNode.URL_PROPERTY, address);
			PropertiesManager.getPManager().registerNode(node);
			String file = getClass().getResource("/small_model.xml").getPath();
			Container second = new Container(new JSBMLReader(file, ""));
			// Without R1 the second model has a different reaction count from the first, so the
			// expected count of 2 shows which project was sent.
			second.getModel().removeReaction("R1");
			Core.getInstance().getClipboard().putItem(new Project("first", new Container(new JSBMLReader(file, ""))));
			Core.getInstance().getClipboard().putItem(new Project("second", second));

			MemoteTestGUI gui = new MemoteTestGUI();
			assertEquals(2, gui.projectCombobox.getItemCount());
			new Thread(() -> Host.open(gui)).start();
			while (!gui.isShowing())
				Thread.sleep(50);
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			System.setOut(new PrintStream(printed, true));
			SwingUtilities.invokeAndWait(() -> {
				// Index 1 is the project put second, "second".
				gui.projectCombobox.setSelectedIndex(1);
				gui.actionPerformed(new ActionEvent(gui, 0, "okButtonActionCommand"));
			});
			assertFalse(gui.isShowing());

			String uuid = printed.toString().split(address + "/report/")[1].trim();
			ApiClient client = new ApiClient();
			client.setBasePath(address);
			Map<?, ?> report = new DefaultApi(client).getReport(uuid);
			assertEquals("small_model", report.get("model"));
			assertEquals(2, report.get("reactions"));
			assertEquals("obj", report.get("activeObjective"));
		} finally {
			// Standard output is restored and the server stopped even when an assertion fails.
			System.setOut(out);
			server.stop(0);
		}
	}
}
