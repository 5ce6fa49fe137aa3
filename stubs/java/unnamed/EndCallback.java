// Stand-in for compose-animation-core's onCancel of an AnimationScope (kind 1): { isRunning = false } on the holder's state.
package unnamed;

public final class EndCallback {
    public final Object holder;
    public final int kind;
    public boolean called;

    public EndCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public void run() {
        if (this.holder instanceof ValueStore) {
            ((ValueStore) this.holder).isRunning = false;
        }
        this.called = true;
    }
}
