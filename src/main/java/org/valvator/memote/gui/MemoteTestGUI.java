/*
 * Builds a dialog that lets the user choose one Project from those held on the AIBench clipboard
 * and hands that choice to the operation's ParamsReceiver. The combo box is filled once, when the
 * content panel is built, and is disabled if the clipboard holds no projects. The receiver that
 * termination uses is stored by init, so init must run before the OK action. The button handler
 * sends OK to termination and cancel to finish, which hides and disposes the window.
 */
package org.valvator.memote.gui;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.InputGUI;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;
import es.uvigo.ei.aibench.workbench.Workbench;
import es.uvigo.ei.aibench.workbench.utilities.Utilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.valvator.core.datatypes.project.AbstractValvaTorDataType;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.populate.AbstractOperationGUIValvator;

public class MemoteTestGUI extends
		AbstractOperationGUIValvator implements ActionListener, InputGUI {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Receiver stored by init and called by termination; it stays null until init has run.
	 */
	protected ParamsReceiver rec;

	/**
	 * Created and filled in buildContentPanel; termination reads its selection and
	 * getValvatorPanels returns it.
	 */
	protected JComboBox<AbstractValvaTorDataType> projectCombobox;
	
	
	public MemoteTestGUI() {
		
		this.setTitle("Memote test suite");
	}
	
	public boolean hasWarningPanel() {
		return false;
	}

	@Override
	public JPanel buildContentPanel() {
		JPanel thisPanel = new JPanel();
		
		// The combo box has to exist before setProjectInComboBox runs, since that method adds its
		// items to this field.
		projectCombobox = new JComboBox<AbstractValvaTorDataType>();

		setProjectInComboBox();

		projectCombobox.setPreferredSize(new Dimension(350, 30));
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0};
		gridBagLayout.rowHeights = new int[]{0, 0};
		// A single column with weight 1.0 lets the project panel take all the extra width of the
		// dialog.
		gridBagLayout.columnWeights = new double[]{1.0};
		gridBagLayout.rowWeights = new double[]{0.0};
		thisPanel.setLayout(gridBagLayout);
		
		JPanel workspacePanel = new JPanel();
		workspacePanel.setBorder(new TitledBorder(null, "Project", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_workspacePanel = new GridBagConstraints();
		gbc_workspacePanel.fill = GridBagConstraints.BOTH;
		gbc_workspacePanel.insets = new Insets(3, 3, 3, 3);
		gbc_workspacePanel.gridx = 0;
		gbc_workspacePanel.gridy = 0;
		thisPanel.add(workspacePanel, gbc_workspacePanel);
		GridBagLayout gbl_workspacePanel = new GridBagLayout();
		gbl_workspacePanel.columnWidths = new int[] {1};
		gbl_workspacePanel.rowHeights = new int[] {0};
		gbl_workspacePanel.columnWeights = new double[]{1.0};
		gbl_workspacePanel.rowWeights = new double[]{0.0};
		workspacePanel.setLayout(gbl_workspacePanel);
		
		GridBagConstraints gbc_wsComboBox = new GridBagConstraints();
		// The combo box spans its cell horizontally and keeps a 5-pixel gap below it.
		gbc_wsComboBox.insets = new Insets(0, 0, 5, 0);
		gbc_wsComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_wsComboBox.gridx = 0;
		gbc_wsComboBox.gridy = 0;
		workspacePanel.add(this.projectCombobox, gbc_wsComboBox);

		return thisPanel;
	}
	
	private void setProjectInComboBox() {

		
		// Each clipboard item of class Project is cast back to Project from its user data; a null
		// list is treated as empty, so nothing is added.
		List<ClipboardItem> citemsProject = Core.getInstance().getClipboard()
				.getItemsByClass(Project.class);

		if (citemsProject == null)
			citemsProject = new ArrayList<ClipboardItem>();
		for (ClipboardItem clipboardItem : citemsProject) {

			Project project = (Project) clipboardItem.getUserData();
			this.projectCombobox.addItem(project);

		}

		// if there is no project, disable the project combo box
		if (this.projectCombobox.getItemCount() != 0) {
			// The first project is selected by default, then replaced by selectedItem when that is
			// set; for a non-editable JComboBox, selecting an object not in the list leaves the
			// current selection unchanged.
			this.projectCombobox.setSelectedIndex(0);
			if (this.selectedItem != null)
				this.projectCombobox.setSelectedItem(this.selectedItem);
			this.projectCombobox.setEnabled(true);
		} else {
			this.projectCombobox.setEnabled(false);

		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Only these two action commands are handled; any other command is ignored.
		if (e.getActionCommand().equals("okButtonActionCommand")) {
			termination();
		} else if (e.getActionCommand().equals("cancelButtonActionCommand")) {
			finish();
		}
	}

	/**
	 * Passes the selected project to the receiver under the parameter name
	 * "AbstractValvaTorDataType"; the value is null when the combo box is empty.
	 */
	public void termination() {

		final AbstractValvaTorDataType project= (AbstractValvaTorDataType) this.projectCombobox
				.getSelectedItem();

		this.rec.paramsIntroduced(new ParamSpec[] { new ParamSpec(
				"AbstractValvaTorDataType", AbstractValvaTorDataType.class,
				project, null) });

	}

	public void finish() {
		// Hides the window before releasing its native resources.
		this.setVisible(false);
		this.dispose();

	}

	@Override
	public void init(ParamsReceiver receiver, OperationDefinition<?> operationDefinition) {
		// The receiver is kept before the dialog is shown, so an OK press can reach it.
		this.rec = receiver;
		this.pack();
		
		Utilities.centerOnOwner(this);
		this.setVisible(true);
		this.setResizable(false);
	}

	@Override
	public void onValidationError(Throwable exception) {
		// Only the exception's message is shown, through the workbench error display.
		Workbench.getInstance().error(exception.getMessage());
	}


	@Override
	protected LinkedHashSet<JComponent> getValvatorPanels() {
		// LinkedHashSet keeps insertion order; here it holds just the project combo box.
		final LinkedHashSet<JComponent> allComponents = new LinkedHashSet<JComponent>();

		allComponents.add(this.projectCombobox);

		return allComponents;
	}

	@Override
	public String getGUISubtitle() {
		return "Test Project";
	}
}
