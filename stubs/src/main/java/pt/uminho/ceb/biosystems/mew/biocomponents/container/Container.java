// Replacement for the model library's container (not served by any registry): it holds the JSBML
// model that a reader has read.
package pt.uminho.ceb.biosystems.mew.biocomponents.container;

import org.sbml.jsbml.Model;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.io.readers.JSBMLReader;

public class Container {
	private final Model model;

	public Container(JSBMLReader reader) {
		this.model = reader.getModel();
	}

	public Model getModel() {
		return model;
	}
}
