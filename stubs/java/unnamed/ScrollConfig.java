// Stand-in for the configuration ScrollStateReset reads (compose-foundation): its callbacks, with the optional listener
// told when a drag ends.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollConfig {
    public interface Callbacks {
        Function1 listener();
    }

    public final Callbacks callbacks;

    public ScrollConfig(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
