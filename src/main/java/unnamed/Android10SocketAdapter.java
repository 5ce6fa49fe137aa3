/*
 * Adapts SSL sockets to the platform's android.net.ssl.SSLSockets API. It reports whether a socket
 * is supported, reads the negotiated ALPN protocol, and enables session tickets and sets the ALPN
 * list before a handshake.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import okhttp3.internal.platform.Platform;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Android10SocketAdapter implements SocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            if (applicationProtocol != null) {
                // Null (not yet known) and the empty string (no ALPN used) both give null, as does
                // an UnsupportedOperationException from the socket.
                if (!applicationProtocol.equals("")) {
                    return applicationProtocol;
                }
            }
        } catch (UnsupportedOperationException unused) {
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        Platform platform = Platform.Companion.get();
        // Always true; the Platform lookup above does not affect the result.
        return true;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            Platform platform = Platform.Companion.get();
            // getSSLParameters returns a copy, so the ALPN names are set on it and the whole
            // object is written back for the change to apply.
            sslParameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // Argument rejections from the platform calls reach callers as IOException, the one
            // exception type this method declares.
            throw new IOException("Android internal error", e);
        }
    }
}
