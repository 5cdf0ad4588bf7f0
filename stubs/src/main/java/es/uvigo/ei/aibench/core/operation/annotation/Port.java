// Stand-in for the host workbench's annotation that marks an operation's input or output.
package es.uvigo.ei.aibench.core.operation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Port {
	String name();

	Direction direction();

	int order();
}
