// Stand-in for compose-ui's LazyWindowInfo: the window's measurements as a state, made from the initializer on first read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class WindowInfoHolder extends WindowInfo {
    public SnapshotState state;
    public Function0 initializer;

    public WindowInfoHolder(Function0 initializer) {
        this.initializer = initializer;
    }
}
