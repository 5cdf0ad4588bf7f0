// Stand-in for the host workbench's direction of an operation's port.
package es.uvigo.ei.aibench.core.operation.annotation;

public enum Direction {
	INPUT
}
