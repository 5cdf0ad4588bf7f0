// Stand-in for the host workbench's window: an error is printed to standard error.
package es.uvigo.ei.aibench.workbench;

public final class Workbench {
	private static final Workbench INSTANCE = new Workbench();

	public static Workbench getInstance() {
		return INSTANCE;
	}

	public void error(String message) {
		System.err.println("Error: " + message);
	}
}
