// Stand-in for kotlinx-serialization's SerialKind base as StaticTemplate builds it (a kind singleton tagged by an int); not the timed-operation owner CoroutineStateMachine calls.
package unnamed;

public abstract class SerialKind {
    public final int mode;

    public SerialKind(int mode) {
        this.mode = mode;
    }
}
