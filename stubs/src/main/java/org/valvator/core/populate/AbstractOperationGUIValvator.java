// Stand-in for the host's base of operation dialogs: a modal dialog with the subclass's content
// above an OK and a Cancel button whose action commands reach the subclass's actionPerformed.
package org.valvator.core.populate;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.LinkedHashSet;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AbstractOperationGUIValvator extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	protected Object selectedItem;

	public AbstractOperationGUIValvator() {
		setModal(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		JPanel buttons = new JPanel();
		buttons.add(button("OK", "okButtonActionCommand"));
		buttons.add(button("Cancel", "cancelButtonActionCommand"));
		add(new JLabel(getGUISubtitle()), BorderLayout.NORTH);
		add(buildContentPanel(), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	private JButton button(String text, String actionCommand) {
		JButton button = new JButton(text);
		button.setActionCommand(actionCommand);
		button.addActionListener(this);
		return button;
	}

	public abstract JPanel buildContentPanel();

	protected abstract LinkedHashSet<JComponent> getValvatorPanels();

	public abstract String getGUISubtitle();
}
