// Stand-in for OkHttp's ExchangeCodec in the shape the tree's Exchange calls it (OkHttp 5's carrier; a no-argument
// readResponseHeaders): reads a response's headers and opens its body.
package unnamed;

import java.io.IOException;
import okio.Source;

public interface ExchangeCodec {
    CarrierConnection getCarrier();

    long reportedContentLength(Response response) throws IOException;

    Source openResponseBodySource(Response response) throws IOException;

    Response readResponseHeaders() throws IOException;
}
