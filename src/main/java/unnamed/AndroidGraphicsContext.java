/*
 * Creates and releases GraphicsLayer objects for a compose view, guarding both under one lock. At
 * construction it registers component callbacks on the application context if the view is already
 * attached, and it hands the view an attach-state listener.
 */
package unnamed;

import android.content.Context;

public final class AndroidGraphicsContext implements GraphicsContext {
    public final AndroidComposeView view;
    public final Object lock;
    public final ComponentCallbacksBridge componentCallbacks;
    /**
     * Keeps registerComponentCallbacks from running twice for the same bridge.
     */
    public boolean callbacksRegistered;

    public AndroidGraphicsContext(AndroidComposeView hostView) {
        this.view = hostView;
        this.lock = new Object();
        this.componentCallbacks = new ComponentCallbacksBridge();
        if (hostView.isAttachedToWindow()) {
            Context context = hostView.getContext();
            if (!this.callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.callbacksRegistered = true;
            }
        }
        hostView.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public final GraphicsLayer createLayer() {
        GraphicsLayer layer;
        synchronized (this.lock) {
            // The drawing id's value is not used; each layer gets a new GraphicsLayerImpl.
            this.view.getUniqueDrawingId();
            GraphicsLayerImpl renderer = new GraphicsLayerImpl();
            layer = new GraphicsLayer(renderer);
        }
        return layer;
    }

    @Override
    public final void releaseLayer(GraphicsLayer layer) {
        synchronized (this.lock) {
            // The flag makes release idempotent: discardContent runs at most once per layer.
            if (!layer.released) {
                layer.released = true;
                layer.discardContent();
            }
        }
    }
}
