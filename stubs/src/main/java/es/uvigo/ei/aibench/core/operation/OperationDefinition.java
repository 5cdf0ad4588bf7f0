// Stand-in for the host workbench's description of an operation; nothing here reads it.
package es.uvigo.ei.aibench.core.operation;

public interface OperationDefinition<T> {
}
