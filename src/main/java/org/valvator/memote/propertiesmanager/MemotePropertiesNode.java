/*
 * Registers the memote settings under the tree path "memote" with one property, the web service
 * URL that the memote operation reads, and supplies its default value. Values pass through as
 * strings: convert calls toString on the stored object and revert returns the text as given, so a
 * string survives the round trip unchanged.
 */
package org.valvator.memote.propertiesmanager;

import java.util.HashMap;
import java.util.Map;

import org.valvator.core.propertiesmanager.AbstractPropertyNode;
import org.valvator.core.propertiesmanager.IPropertiesPanel;

public class MemotePropertiesNode extends AbstractPropertyNode {

	public static final String URL_PROPERTY = "memote.url";

	private static final String treepath = "memote";
	public static final String CONF_FILE = "./conf/Properties/memote.conf";
	
	public MemotePropertiesNode() {
		super(MemotePropertiesNode.treepath);
	}

	@Override
	public String getTreePath() {
		return MemotePropertiesNode.treepath;
	}

	@Override
	public Map<String, Object> getDefaultProperties() {
		final Map<String, Object> defaultOptions = new HashMap<String, Object>();

		defaultOptions.put(MemotePropertiesNode.URL_PROPERTY,
				"https://api.dd-decaf.eu/memote-webservice/");

		return defaultOptions;
	}

	@Override
	protected IPropertiesPanel initPropertiesPanel() {
		return new MemotePropertiesPanel(this.getMemoryProperties());
	}

	@Override
	public String convert(String propId, Object propValue) {

		return propValue.toString();

	}

	@Override
	public Object revert(String propId, String propValue) {
		return propValue;
	}
}
