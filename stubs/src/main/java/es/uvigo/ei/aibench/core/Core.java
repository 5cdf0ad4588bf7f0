// Stand-in for the host workbench's core (a host program, not rebuilt): one instance holding the clipboard.
package es.uvigo.ei.aibench.core;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;

public final class Core {
	private static final Core INSTANCE = new Core();

	private final Clipboard clipboard = new Clipboard();

	public static Core getInstance() {
		return INSTANCE;
	}

	public Clipboard getClipboard() {
		return clipboard;
	}
}
