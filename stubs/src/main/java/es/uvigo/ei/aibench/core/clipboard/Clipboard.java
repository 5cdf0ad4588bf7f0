// Stand-in for the host workbench's clipboard: the items that the user's data is kept in.
package es.uvigo.ei.aibench.core.clipboard;

import java.util.ArrayList;
import java.util.List;

public class Clipboard {
	private final List<ClipboardItem> items = new ArrayList<ClipboardItem>();

	public void putItem(Object userData) {
		items.add(new ClipboardItem(userData));
	}

	/** The items whose user data is of the given class, in the order they were put. */
	public List<ClipboardItem> getItemsByClass(Class<?> type) {
		List<ClipboardItem> found = new ArrayList<ClipboardItem>();
		for (ClipboardItem item : items)
			if (type.isInstance(item.getUserData()))
				found.add(item);
		return found;
	}
}
