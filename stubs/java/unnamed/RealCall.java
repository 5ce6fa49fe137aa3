// Stand-in for OkHttp's RealCall as the tree's Exchange reads it (OkHttp 4.12 keeps these members private): the listener,
// the timeout, and the exchange flags guarded by the call's lock.
package unnamed;

import java.io.IOException;
import okio.AsyncTimeout;
import okhttp3.EventListener;

public class RealCall {
    public final EventListener listener;
    public final AsyncTimeout timeout = new AsyncTimeout();
    public Object exchangeState;
    public boolean exchangeRequested;
    public boolean exchangeInFlight;
    public boolean responseStarted;
    public boolean canceled;
    public boolean connectionAvailable = true;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;

    public RealCall(EventListener listener) {
        this.listener = listener;
    }

    /** Marks the request and response sides done as the exchange reports them; the exchange ends with both. */
    public synchronized IOException completeExchange(Exchange exchange, boolean requestDone, boolean requestDone2, boolean responseDone, boolean responseDone2, IOException e) {
        // Any exchange counts here; OkHttp ignores one not the call's current exchange.
        if (requestDone || requestDone2) {
            this.requestBodyOpen = false;
        }
        if (responseDone || responseDone2) {
            this.responseBodyOpen = false;
        }
        if (!this.requestBodyOpen && !this.responseBodyOpen) {
            this.exchangeInFlight = false;
        }
        return e;
    }
}
