// Join: kotlin-stdlib's StringsKt.contains(CharSequence, Char) under the obfuscated holder re2 (E).
package unnamed;

import kotlin.text.StringsKt;

public final class re2 {
    private re2() {
    }

    public static boolean E(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
