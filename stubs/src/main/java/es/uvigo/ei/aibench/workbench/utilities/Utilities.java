// Stand-in for the host workbench's window helpers.
package es.uvigo.ei.aibench.workbench.utilities;

import java.awt.Window;

public final class Utilities {
	public static void centerOnOwner(Window window) {
		window.setLocationRelativeTo(window.getOwner());
	}
}
