// Stand-in for kotlinx-serialization's SerialKind base as StaticTemplate builds it (a kind singleton tagged by an int); not the timed-operation owner CoroutineStateMachine calls.
package unnamed;

public abstract class TimedOperation {
    public final int mode;

    public TimedOperation(int mode) {
        this.mode = mode;
    }
}
