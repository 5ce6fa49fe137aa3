/*
 * Shares one window-layout subscription per Context among any number of callbacks. The first
 * callback for a context creates a MulticastConsumer and registers it with the window layout
 * component. Later callbacks only join that consumer, and removing the last one unregisters it.
 * Two maps, context to consumer and callback to context, are kept in step under a single
 * ReentrantLock.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class ExtensionWindowBackendApi2 extends WindowLayoutAdapterBase {
    /**
     * Lets removeListener find a callback's context when it is given only the callback.
     */
    public final LinkedHashMap consumerToContext;
    public final LinkedHashMap contextToListeners;
    public final ReentrantLock lock;

    public ExtensionWindowBackendApi2(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter consumerAdapter) {
        super(windowLayoutComponent, consumerAdapter);
        this.lock = new ReentrantLock();
        this.contextToListeners = new LinkedHashMap();
        this.consumerToContext = new LinkedHashMap();
    }

    @Override // unnamed.WindowLayoutAdapterBase
    public void addListener(Context context, Executor executor, java.util.function.Consumer callback) {
        ReentrantLock lock = this.lock;
        // Each exit unlocks exactly once: the early return for a known context, the normal end,
        // and the catch, which rethrows the error.
        lock.lock();
        try {
            MulticastConsumer multicast = (MulticastConsumer) this.contextToListeners.get(context);
            Map consumerToContext = this.consumerToContext;
            // For a context that already has a consumer, the callback just joins it, and no second
            // registration reaches the component.
            if (multicast != null) {
                multicast.addListener(callback);
                consumerToContext.put(callback, context);
                lock.unlock();
                return;
            }
            MulticastConsumer created = new MulticastConsumer(context);
            this.contextToListeners.put(context, created);
            consumerToContext.put(callback, context);
            created.addListener(callback);
            // The new consumer is registered with the component only after both maps are updated,
            // and while the lock is still held.
            this.component.addWindowLayoutInfoListener(context, (Consumer) created);
            lock.unlock();
        } catch (Throwable th) {
            lock.unlock();
            throw th;
        }
    }

    @Override // unnamed.WindowLayoutAdapterBase
    public void removeListener(java.util.function.Consumer consumer) {
        Map contextToListeners = this.contextToListeners;
        Map consumerToContext = this.consumerToContext;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A callback that was never added, or was already removed, returns quietly; the
            // finally block still releases the lock.
            Context context = (Context) consumerToContext.get(consumer);
            if (context == null) {
                return;
            }
            MulticastConsumer multicast = (MulticastConsumer) contextToListeners.get(context);
            if (multicast == null) {
                return;
            }
            ReentrantLock multicastLock = multicast.lock;
            // The consumer's own lock guards its listener set and is taken inside the backend
            // lock: backend lock first, consumer lock second.
            multicastLock.lock();
            try {
                multicast.listeners.remove(consumer);
            } finally {
                multicastLock.unlock();
            }
            consumerToContext.remove(consumer);
            // The subscription is dropped only when the last callback for the context leaves, so
            // the others keep receiving layout updates.
            if (multicast.listeners.isEmpty()) {
                contextToListeners.remove(context);
                this.component.removeWindowLayoutInfoListener((Consumer) multicast);
            }
        } finally {
            lock.unlock();
        }
    }
}
