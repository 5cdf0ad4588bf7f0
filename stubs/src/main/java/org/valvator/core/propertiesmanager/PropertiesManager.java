// Stand-in for the host's settings manager: it answers a property from the registered nodes.
package org.valvator.core.propertiesmanager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PropertiesManager {
	private static final PropertiesManager INSTANCE = new PropertiesManager();

	private final Map<String, AbstractPropertyNode> nodes = new LinkedHashMap<String, AbstractPropertyNode>();

	public static PropertiesManager getPManager() {
		return INSTANCE;
	}

	/** Registers a node; a node of the same tree path is replaced. */
	public synchronized void registerNode(AbstractPropertyNode node) {
		nodes.put(node.getTreePath(), node);
	}

	public synchronized Object getProperty(String id) {
		for (AbstractPropertyNode node : nodes.values())
			if (node.getMemoryProperties().containsKey(id))
				return node.getMemoryProperties().get(id);
		return null;
	}
}
