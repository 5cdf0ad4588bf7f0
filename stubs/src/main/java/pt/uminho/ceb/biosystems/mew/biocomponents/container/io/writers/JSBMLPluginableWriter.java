// Replacement for the model library's SBML writer: it writes the container's model with JSBML as
// a document of the given level and version, which each added plugin completes.
package pt.uminho.ceb.biosystems.mew.biocomponents.container.io.writers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.sbml.jsbml.SBMLDocument;
import org.sbml.jsbml.SBMLWriter;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.io.jsbml.plugins.JSBMLFBCInformation;

public class JSBMLPluginableWriter {
	private final String file;
	private final int level;
	private final int version;
	private final List<JSBMLFBCInformation> plugins = new ArrayList<JSBMLFBCInformation>();

	public JSBMLPluginableWriter(String file, int level, int version) {
		this.file = file;
		this.level = level;
		this.version = version;
	}

	public void addPlugin(JSBMLFBCInformation plugin) {
		plugins.add(plugin);
	}

	public void write(Container container) throws Exception {
		SBMLDocument document = new SBMLDocument(level, version);
		document.setModel(container.getModel().clone());
		for (JSBMLFBCInformation plugin : plugins)
			plugin.addTo(document);
		new SBMLWriter().write(document, new File(file));
	}
}
