package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shares one component registration per Context and fans each layout update out to every callback
 * registered for it.
 */
public class ExtensionWindowBackendApi2 extends WindowLayoutAdapterBase {
    public final LinkedHashMap consumerToContext;
    public final LinkedHashMap contextToListeners;
    public final ReentrantLock lock;

    public ExtensionWindowBackendApi2(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter dispatcher) {
        super(windowLayoutComponent, dispatcher);
        this.lock = new ReentrantLock();
        this.contextToListeners = new LinkedHashMap();
        this.consumerToContext = new LinkedHashMap();
    }

    @Override // unnamed.WindowLayoutAdapterBase
    public void addListener(Context context, Executor executor, java.util.function.Consumer callback) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            MulticastConsumer multicast = (MulticastConsumer) this.contextToListeners.get(context);
            Map map = this.consumerToContext;
            if (multicast != null) {
                multicast.addListener(callback);
                map.put(callback, context);
                reentrantLock.unlock();
                return;
            }
            MulticastConsumer multicast2 = new MulticastConsumer(context);
            this.contextToListeners.put(context, multicast2);
            map.put(callback, context);
            multicast2.addListener(callback);
            // The component listener is registered only when the first callback for a context
            // arrives.
            this.component.addWindowLayoutInfoListener(context, (Consumer) multicast2);
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override // unnamed.WindowLayoutAdapterBase
    public void removeListener(java.util.function.Consumer consumer) {
        Map map = this.contextToListeners;
        Map map2 = this.consumerToContext;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Context context = (Context) map2.get(consumer);
            if (context == null) {
                return;
            }
            MulticastConsumer multicast = (MulticastConsumer) map.get(context);
            if (multicast == null) {
                return;
            }
            // The multicast's own lock guards its listener set against concurrent dispatch.
            ReentrantLock reentrantLock2 = multicast.lock;
            reentrantLock2.lock();
            try {
                multicast.listeners.remove(consumer);
            } finally {
                reentrantLock2.unlock();
            }
            map2.remove(consumer);
            // The component listener is dropped, and the context entry removed, only after the
            // last callback for that context is gone.
            if (multicast.listeners.isEmpty()) {
                map.remove(context);
                this.component.removeWindowLayoutInfoListener((Consumer) multicast);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
