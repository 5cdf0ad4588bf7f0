/*
 * Checks the project dialog when there is no project to choose: OK gives the validation error
 * "Choose a project to test" and leaves the dialog open, and Cancel then closes it.
 */
package org.valvator.memote.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import org.junit.Test;

import stubs.Host;

public class EmptyClipboardTest {

	@Test(timeout = 30000)
	public void okWithoutProjectIsAValidationErrorAndCancelCloses() throws Exception {
		MemoteTestGUI gui = new MemoteTestGUI();
		assertFalse(gui.projectCombobox.isEnabled());
		// Host.open runs on its own thread, and the loop below waits until the dialog is showing
		// before any button is pressed.
		new Thread(() -> Host.open(gui)).start();
		while (!gui.isShowing())
			Thread.sleep(50);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard error is captured only for the OK press, and the finally restores it even if
		// that press throws.
		System.setErr(new PrintStream(printed, true));
		try {
			// invokeAndWait runs the action on the event thread and returns only when it is done,
			// so the assertions see its effect.
			SwingUtilities.invokeAndWait(() -> gui.actionPerformed(new ActionEvent(gui, 0, "okButtonActionCommand")));
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("Choose a project to test"));
		assertTrue(gui.isShowing());
		SwingUtilities.invokeAndWait(() -> gui.actionPerformed(new ActionEvent(gui, 0, "cancelButtonActionCommand")));
		assertFalse(gui.isShowing());
	}
}
