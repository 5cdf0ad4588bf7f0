// Stand-in for the host workbench's start: it loads the settings, puts each SBML file named on the
// command line on the clipboard as a project and opens the plug-in's dialog, or with --settings
// shows the settings panel.
package stubs;

import java.awt.Component;
import java.io.File;

import javax.swing.JOptionPane;

import org.valvator.core.datatypes.project.Project;
import org.valvator.core.propertiesmanager.IPropertiesPanel;
import org.valvator.core.propertiesmanager.PropertiesManager;
import org.valvator.memote.gui.MemoteTestGUI;
import org.valvator.memote.operations.MemoteTestOperation;
import org.valvator.memote.propertiesmanager.MemotePropertiesNode;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.workbench.Workbench;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.io.readers.JSBMLReader;

public final class Host {
	public static void main(String[] args) throws Exception {
		MemotePropertiesNode node = new MemotePropertiesNode();
		PropertiesManager.getPManager().registerNode(node);
		if (args.length > 0 && args[0].equals("--settings")) {
			IPropertiesPanel panel = node.getPropertiesPanel();
			if (JOptionPane.showConfirmDialog(null, panel, node.getTreePath(), JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
				panel.applyChanges();
				node.save();
			}
			System.exit(0);
		}
		for (String file : args)
			Core.getInstance().getClipboard().putItem(new Project(new File(file).getName(), new Container(new JSBMLReader(file, ""))));
		open(new MemoteTestGUI());
		System.exit(0);
	}

	/** Shows the dialog and runs the operation with the project that it hands back. */
	public static void open(MemoteTestGUI gui) {
		gui.init(params -> {
			Project project = (Project) params[0].getValue();
			if (project == null) {
				gui.onValidationError(new IllegalArgumentException("Choose a project to test"));
				return;
			}
			gui.finish();
			try {
				new MemoteTestOperation().setProject(project);
			} catch (Exception e) {
				Workbench.getInstance().error(String.valueOf(e.getMessage()));
			}
		}, null);
	}
}
