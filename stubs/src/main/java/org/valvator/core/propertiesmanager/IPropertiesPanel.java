// Stand-in for the host's interface of a settings node's panel (a Swing component).
package org.valvator.core.propertiesmanager;

public interface IPropertiesPanel {
	/** Puts the panel's edited values back into the node's properties. */
	void applyChanges();
}
