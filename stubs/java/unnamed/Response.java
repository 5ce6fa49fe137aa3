// Stand-in for OkHttp's Response as the tree's Exchange and its codec use it: the headers and the exchange that carries it
// (okhttp3.Response keeps the exchange internal and read-only).
package unnamed;

import okhttp3.Headers;

public final class Response {
    public final Headers headers;
    public Exchange exchange;

    public Response(Headers headers) {
        this.headers = headers;
    }
}
