// Stand-in for OkHttp's RealConnection as the tree's Exchange uses it (its socket, noNewExchanges, failure tracking).
package unnamed;

import java.io.IOException;
import java.net.Socket;

public class RealConnection implements CarrierConnection {
    public final Socket socket;
    public boolean noNewExchanges;
    public int routeFailureCount;

    public RealConnection(Socket socket) {
        this.socket = socket;
    }

    public synchronized void noNewExchanges() {
        this.noNewExchanges = true;
    }

    @Override
    public synchronized void trackFailure(RealCall call, IOException e) {
        // Counts every failure; OkHttp's count depends on the error and connection.
        this.routeFailureCount++;
    }
}
