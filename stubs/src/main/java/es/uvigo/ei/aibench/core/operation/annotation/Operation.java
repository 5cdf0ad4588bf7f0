// Stand-in for the host workbench's annotation that marks a class as an operation.
package es.uvigo.ei.aibench.core.operation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Operation {
	String name();

	boolean enabled() default true;
}
