// Join: kotlin.text.Charsets under the decompiled holder CharsetConstants.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetConstants {
    public static final Charset utf8 = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
