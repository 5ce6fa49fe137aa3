// Join: OkHttp's Platform.alpnProtocolNames (the ALPN names of the protocols, HTTP/1.0 left out) under the decompiled holder ProtocolLists.
package unnamed;

import java.util.List;
import okhttp3.internal.platform.Platform;

public final class ProtocolLists {
    private ProtocolLists() {
    }

    public static List<String> alpnNames(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
