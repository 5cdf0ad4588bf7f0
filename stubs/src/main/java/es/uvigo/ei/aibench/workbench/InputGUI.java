// Stand-in for the host workbench's interface of an operation's input dialog.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.operation.OperationDefinition;

public interface InputGUI {
	void init(ParamsReceiver receiver, OperationDefinition<?> operationDefinition);

	void onValidationError(Throwable exception);

	void finish();
}
