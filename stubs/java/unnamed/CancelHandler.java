// Stand-in for kotlinx.coroutines' CancelHandler as the decompiled code shapes it (isCancellable, onCancellation); invoke(cause) runs onCancellation.
package unnamed;

public abstract class CancelHandler implements kotlinx.coroutines.CancelHandler {
    public abstract boolean isCancellable();

    public abstract void onCancellation(Throwable cause);

    @Override
    public void invoke(Throwable cause) {
        onCancellation(cause);
    }
}
