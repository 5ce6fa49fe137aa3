// Stand-in for OkHttp's platform SocketAdapter with the members Android10SocketAdapter implements (OkHttp's own
// interface also asks for trust managers).
package unnamed;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException;
}
