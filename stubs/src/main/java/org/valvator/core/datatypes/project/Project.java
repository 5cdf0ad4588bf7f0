// Stand-in for the host's project: a name and the model's container; lists show the name.
package org.valvator.core.datatypes.project;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;

public class Project extends AbstractValvaTorDataType {
	private final String name;
	private final Container container;

	public Project(String name, Container container) {
		this.name = name;
		this.container = container;
	}

	public Container getContainer() {
		return container;
	}

	@Override
	public String toString() {
		return name;
	}
}
