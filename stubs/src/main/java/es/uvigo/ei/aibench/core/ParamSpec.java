// Stand-in for the host workbench's parameter that an input dialog hands back: a name, a type and a value.
package es.uvigo.ei.aibench.core;

public class ParamSpec {
	private final Object value;

	public ParamSpec(String name, Class<?> type, Object value, Object source) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
