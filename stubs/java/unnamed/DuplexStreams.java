// Stand-in for OkHttp's RealWebSocket.Streams as Exchange.newDuplexStream makes them (CacheStore, the name the decompiled
// file gives it, is the app's engine): the exchange whose connection they hold.
package unnamed;

public final class DuplexStreams {
    public final Exchange exchange;

    public DuplexStreams(Exchange exchange) {
        this.exchange = exchange;
    }
}
