// Stand-in for compose-ui-graphics' attach listener of a GraphicsContext: registers its component callbacks while attached.
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final AndroidGraphicsContext pool;

    public AttachStateListener(int kind, AndroidGraphicsContext pool) {
        this.kind = kind;
        this.pool = pool;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!this.pool.callbacksRegistered) {
            v.getContext().getApplicationContext().registerComponentCallbacks(this.pool.componentCallbacks);
            this.pool.callbacksRegistered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (this.pool.callbacksRegistered) {
            v.getContext().getApplicationContext().unregisterComponentCallbacks(this.pool.componentCallbacks);
            this.pool.callbacksRegistered = false;
        }
    }
}
