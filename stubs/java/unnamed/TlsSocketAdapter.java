// Stand-in for OkHttp's platform SocketAdapter under the member names Android10SocketAdapter implements (OkHttp's own
// interface names them matchesSocket, isSupported, configureTlsExtensions and also asks for trust managers).
package unnamed;

import java.io.IOException;
import java.util.List;
import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    boolean isSupportedSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupportedPlatform();

    void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException;
}
