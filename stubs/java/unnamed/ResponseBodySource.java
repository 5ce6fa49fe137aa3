// Stand-in for OkHttp's Exchange.ResponseBodySource (inner there): the codec's body source, forwarded, with its exchange,
// expected length and whether it is done.
package unnamed;

import okio.ForwardingSource;
import okio.Source;

/**
 * Reads only forward here; OkHttp's counts bytes.
 */
public final class ResponseBodySource extends ForwardingSource {
    public final Exchange exchange;
    public final long contentLength;
    public boolean completed;

    public ResponseBodySource(Exchange exchange, Source delegate, long contentLength, boolean completed) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.completed = completed;
    }
}
