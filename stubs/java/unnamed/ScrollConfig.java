// Stand-in for the configuration ScrollStateReset reads (compose-foundation): its callbacks, with the optional listener
// told when a drag ends.
package unnamed;

public final class ScrollConfig {
    public interface Callbacks {
        ProgressListener listener();
    }

    public final Callbacks callbacks;

    public ScrollConfig(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
