// Stand-in for the host's settings node: its defaults, overlaid by the values kept in
// conf/Properties/<tree path>.conf, which saving writes back.
package org.valvator.core.propertiesmanager;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;

public abstract class AbstractPropertyNode {
	private final File confFile;
	private Map<String, Object> memoryProperties;

	public AbstractPropertyNode(String treepath) {
		this.confFile = new File("conf/Properties", treepath + ".conf");
	}

	public abstract String getTreePath();

	public abstract Map<String, Object> getDefaultProperties();

	protected abstract IPropertiesPanel initPropertiesPanel();

	public abstract String convert(String propId, Object propValue);

	public abstract Object revert(String propId, String propValue);

	public IPropertiesPanel getPropertiesPanel() {
		return initPropertiesPanel();
	}

	/** The values in use, read on first call; a panel edits this map. */
	public synchronized Map<String, Object> getMemoryProperties() {
		if (memoryProperties == null) {
			memoryProperties = getDefaultProperties();
			if (confFile.isFile()) {
				Properties kept = new Properties();
				try (Reader reader = new FileReader(confFile)) {
					kept.load(reader);
				} catch (IOException e) {
					throw new IllegalStateException("Cannot read " + confFile, e);
				}
				for (String id : kept.stringPropertyNames())
					memoryProperties.put(id, revert(id, kept.getProperty(id)));
			}
		}
		return memoryProperties;
	}

	public synchronized void save() throws IOException {
		confFile.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(confFile)) {
			for (Map.Entry<String, Object> property : getMemoryProperties().entrySet())
				writer.write(property.getKey() + "=" + convert(property.getKey(), property.getValue()) + "\n");
		}
	}
}
