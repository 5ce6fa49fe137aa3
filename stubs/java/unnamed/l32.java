// Join: compose-ui's stringResource (StringResources) under the obfuscated name l32 (as q).
package unnamed;

import androidx.compose.runtime.Composer;

public final class l32 {
    private l32() {
    }

    public static String q(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
