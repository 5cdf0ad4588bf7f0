// Stand-in for the host's base class of the data types that the user works on.
package org.valvator.core.datatypes.project;

public abstract class AbstractValvaTorDataType {
}
