// Stand-in for the host workbench's receiver of the parameters that an input dialog hands back.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.ParamSpec;

public interface ParamsReceiver {
	void paramsIntroduced(ParamSpec[] params);
}
