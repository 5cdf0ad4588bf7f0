// Stand-in for the host's browser link-out: a browser is a host program, so the address that
// would be opened is printed instead.
package org.valvator.core.linkouts.handling;

public final class DefaultBrowserHandling {
	public static void internetAccess(String address) {
		System.out.println("Open in browser: " + address);
	}
}
