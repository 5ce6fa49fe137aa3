// Stand-in for compose-ui's LazyWindowInfo: the window's measurements as a state, made from the initializer on first read.
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LazyWindowInfo extends WindowInfo {
    public MutableState state;
    public Function0 initializer;

    public LazyWindowInfo(Function0 initializer) {
        this.initializer = initializer;
    }
}
