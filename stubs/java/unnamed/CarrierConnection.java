// Stand-in for OkHttp's ExchangeCodec.Carrier (OkHttp 5's; 4.12 has none): the connection a codec runs on, told of failures.
package unnamed;

import java.io.IOException;

public interface CarrierConnection {
    void trackFailure(RealCall call, IOException e);
}
