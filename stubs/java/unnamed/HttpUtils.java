// Join: OkHttp's internal Util (EMPTY_BYTE_ARRAY, toNonNegativeInt) under the decompiled holder HttpUtils.
package unnamed;

import okhttp3.internal.Util;

public final class HttpUtils {
    public static final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;

    private HttpUtils() {
    }

    public static int exParseSeconds(String value, int defaultValue) {
        return Util.toNonNegativeInt(value, defaultValue);
    }
}
