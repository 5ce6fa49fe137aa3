/*
 * Ties one call, one codec and one event listener together for a single request and response.
 * Response headers and bodies are read through the codec, and an IOException on those paths goes
 * to trackFailure before it is rethrown; trackFailure sets failed and reports to the codec's
 * carrier. finishExchange$default turns a mask and a side flag into the four flags passed to the
 * call's completeExchange. newDuplexStream claims the call's connection once, under the call's
 * lock. The methods cast connection to RealCall and codec to ExchangeCodec, so they need instances
 * built with those types, as the RealCall constructor does.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import okhttp3.EventListener;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;
import okio.RealBufferedSource;
import okio.Source;

public final class Exchange {
    public final Object connection;
    public Object eventListener;
    public Object codec;
    public boolean failed;

    /**
     * Fields get bare placeholder objects, and failed starts true.
     */
    public Exchange() {
        this.connection = new Object();
        this.eventListener = new ArrayList();
        this.codec = new ArrayList();
        this.failed = true;
    }

    /**
     * When the 4 bit of mask is clear the first side is enabled, and when the 8 bit is clear the
     * second side is; responseSide then picks which pair of completeExchange flags can be set. For
     * example, mask 0 with responseSide true passes false, false, true, true, and mask 4 with
     * responseSide false passes true, false, false, false.
     */
    public static IOException finishExchange$default(Exchange exchange, boolean responseSide, IOException e, int mask) {
        boolean firstEnabled = (mask & 4) == 0;
        boolean secondEnabled = (mask & 8) == 0;
        // The failure is recorded before completeExchange runs, so failed is already true when the
        // call is told.
        if (e != null) {
            exchange.trackFailure(e);
        }
        if (secondEnabled) {
            EventListener listener = ((RealCall) exchange.connection).listener;
            if (e != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }
        if (firstEnabled) {
            EventListener listener2 = ((RealCall) exchange.connection).listener;
            if (e != null) {
                listener2.getClass();
            } else {
                listener2.getClass();
            }
        }
        return ((RealCall) exchange.connection).completeExchange(exchange, secondEnabled && !responseSide, firstEnabled && !responseSide, firstEnabled && responseSide, secondEnabled && responseSide, e);
    }

    /**
     * Requires the codec's carrier to be a RealConnection. Any other carrier is an
     * IllegalStateException.
     */
    public RealConnection findTunnelConnection() {
        CarrierConnection carrier = ((ExchangeCodec) this.codec).getCarrier();
        RealConnection realConnection = carrier instanceof RealConnection ? (RealConnection) carrier : null;
        if (realConnection != null) {
            return realConnection;
        }
        throw new IllegalStateException("no connection for CONNECT tunnels");
    }

    /**
     * The body is built from the Content-Type header and from the codec's reported length and
     * source. The source is wrapped in a ResponseBodySource that holds this exchange, then
     * buffered.
     */
    public ResponseBody openResponseBody(Response response) throws IOException {
        try {
            // The codec calls declare no checked exceptions.
            if (false) {
                throw (IOException) null;
            }
            String contentType = response.headers.get("Content-Type");
            long contentLength = ((ExchangeCodec) this.codec).reportedContentLength(response);
            Source source = ((ExchangeCodec) this.codec).openResponseBodySource(response);
            ResponseBodySource bodySource = new ResponseBodySource(this, source, contentLength, false);
            return new RealResponseBody(contentType, contentLength, new RealBufferedSource(bodySource));
        } catch (IOException e) {
            ((RealCall) this.connection).listener.getClass();
            trackFailure(e);
            throw e;
        }
    }

    public Response readResponseHeaders() throws IOException {
        try {
            // The codec calls declare no checked exceptions.
            if (false) {
                throw (IOException) null;
            }
            Response response = ((ExchangeCodec) this.codec).readResponseHeaders();
            // A null from the codec is returned as is; only a real response is linked back to this
            // exchange.
            if (response != null) {
                response.exchange = this;
            }
            return response;
        } catch (IOException e) {
            ((RealCall) this.connection).listener.getClass();
            trackFailure(e);
            throw e;
        }
    }

    public void trackFailure(IOException e) {
        // failed is set before the carrier hears of the failure, and the call is passed along with
        // the exception.
        this.failed = true;
        ((ExchangeCodec) this.codec).getCarrier().trackFailure((RealCall) this.connection, e);
    }

    /**
     * Works at most once per exchange, because exchangeRequested is set before any check: a second
     * call throws, and so does a retry after a failed check. Under the call's lock, the call must
     * have an exchange state, no exchange in flight, no started response, no cancel and an
     * available connection; then those three flags are flipped together.
     */
    public DuplexStreams newDuplexStream() throws SocketException {
        RealCall call = (RealCall) this.connection;
        if (!call.exchangeRequested) {
            call.exchangeRequested = true;
            call.timeout.exit();
            synchronized (call) {
                if (call.exchangeState == null) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.exchangeInFlight || call.responseStarted) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.canceled) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!call.connectionAvailable) {
                    throw new IllegalStateException("Check failed.");
                }
                call.connectionAvailable = false;
                call.exchangeInFlight = true;
                call.responseStarted = true;
            }
            CarrierConnection carrier = ((ExchangeCodec) this.codec).getCarrier();
            // getClass throws NullPointerException when the codec has no carrier, and the cast
            // below requires a RealConnection.
            carrier.getClass();
            RealConnection realConnection = (RealConnection) carrier;
            // A timeout of 0 makes socket reads wait without limit; the connection is then told to
            // take no new exchanges.
            realConnection.socket.setSoTimeout(0);
            realConnection.noNewExchanges();
            return new DuplexStreams(this);
        }
        throw new IllegalStateException("Check failed.");
    }

    public Exchange(TriggerEvent client) {
        this.connection = client;
        this.eventListener = new BoundedList(16);
        this.codec = new ArrayList();
    }

    public Exchange(RealCall realCall, EventListener eventListener, ExchangeCodec codec) {
        // A null listener throws NullPointerException here, and failed keeps its default of false.
        eventListener.getClass();
        this.connection = realCall;
        this.eventListener = eventListener;
        this.codec = codec;
    }

    public Exchange(ConnectionOwner connection, EventListenerHolder eventListener, CodecProvider codec) {
        this.connection = connection;
        this.eventListener = eventListener;
        this.codec = codec;
        this.failed = true;
    }
}
