// Replacement for the model library's FBC plugin: the written document declares the fbc package
// (version 2), which carries the model's flux bounds, objectives and gene products.
package pt.uminho.ceb.biosystems.mew.biocomponents.container.io.jsbml.plugins;

import org.sbml.jsbml.SBMLDocument;
import org.sbml.jsbml.ext.fbc.FBCConstants;

public class JSBMLFBCInformation {
	public void addTo(SBMLDocument document) {
		document.enablePackage(FBCConstants.getNamespaceURI(document.getLevel(), document.getVersion(), 2));
		document.setPackageRequired(FBCConstants.shortLabel, false);
	}
}
