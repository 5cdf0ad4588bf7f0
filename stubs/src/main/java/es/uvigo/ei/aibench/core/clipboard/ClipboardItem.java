// Stand-in for the host workbench's clipboard item: it carries one piece of user data.
package es.uvigo.ei.aibench.core.clipboard;

public class ClipboardItem {
	private final Object userData;

	public ClipboardItem(Object userData) {
		this.userData = userData;
	}

	public Object getUserData() {
		return userData;
	}
}
