// Replacement for the model library's SBML reader: it reads the file's model with JSBML.
package pt.uminho.ceb.biosystems.mew.biocomponents.container.io.readers;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamException;

import org.sbml.jsbml.Model;
import org.sbml.jsbml.SBMLReader;

public class JSBMLReader {
	private final Model model;

	public JSBMLReader(String file, String organism) throws IOException, XMLStreamException {
		this.model = SBMLReader.read(new File(file)).getModel();
		if (model == null)
			throw new IOException(file + " holds no SBML model");
	}

	public Model getModel() {
		return model;
	}
}
