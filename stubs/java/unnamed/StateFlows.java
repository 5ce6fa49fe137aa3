// Join: kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under the decompiled holder StateFlows.
package unnamed;

public final class StateFlows {
    private StateFlows() {
    }

    public static MutableState mutableStateFlow(Object value) {
        return new MutableState(value);
    }
}
