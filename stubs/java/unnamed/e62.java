// Join: compose-ui's SemanticsProperties keys under the obfuscated holder e62 (the ones lazy-layout semantics sets).
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class e62 {
    private e62() {
    }

    public static final SemanticsPropertyKey P = SemanticsProperties.INSTANCE.getIndexForKey();
    public static final SemanticsPropertyKey w = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
    public static final SemanticsPropertyKey v = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
    public static final SemanticsPropertyKey f = SemanticsProperties.INSTANCE.getCollectionInfo();
}
