// Stand-in for Cling's org.fourthline.cling.model.state.StateVariableValue: the value of one evented variable.
package org.fourthline.cling.model.state;

public class StateVariableValue {
    private final Object value;

    public StateVariableValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
