// Join: kotlin.text.StringsKt (endsWith) under the decompiled holder TextMatching.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatching {
    private TextMatching() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
