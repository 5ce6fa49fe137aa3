// Join: compose-ui's SemanticsPropertiesAndroid.TestTagsAsResourceId under the decompiled holder TestKeys.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class TestKeys {
    private TestKeys() {
    }

    public static final SemanticsPropertyKey TestTagsKey = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
}
