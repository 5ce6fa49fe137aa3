// Join: compose-material3's Text (the stand-in Texts.text) under the obfuscated name pm2 (as b).
package unnamed;

import androidx.compose.runtime.Composer;

public final class pm2 {
    private pm2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
