// Join: compose-foundation's validateMinMaxLines and compose-runtime-saveable's rememberSaveable (the stand-in Savers) under
// the decompiled holder name ComposeUtils.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void checkLineLimits(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    public static Object rememberSavedWith(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return Savers.rememberSaveable(inputs, saver, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer, int changed) {
        return Savers.rememberSaveableState(inputs, init, composer, changed);
    }
}
