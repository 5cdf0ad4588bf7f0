package org.valvator.memote.propertiesmanager;

import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.valvator.core.propertiesmanager.IPropertiesPanel;

/**
 * Settings panel of the memote node: one text field for the server address, whose edited value
 * goes back into the node's properties.
 */
public class MemotePropertiesPanel extends JPanel implements IPropertiesPanel {

	private static final long serialVersionUID = 1L;

	private final Map<String, Object> properties;

	private final JTextField urlField;

	public MemotePropertiesPanel(Map<String, Object> properties) {
		this.properties = properties;
		// A missing address property shows as the text "null", which applyChanges would then
		// store.
		this.urlField = new JTextField(String.valueOf(properties.get(MemotePropertiesNode.URL_PROPERTY)), 40);
		add(new JLabel("Memote server address:"));
		add(urlField);
	}

	@Override
	public void applyChanges() {
		// Trimmed so that spaces around a typed or pasted address don't reach the request URL; a
		// blank field stores an empty string.
		properties.put(MemotePropertiesNode.URL_PROPERTY, urlField.getText().trim());
	}
}
