package unnamed;

import androidx.compose.runtime.Composer;
import com.example.research.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 shows the localized hint; any other index n shows "URL " followed by n + 1, e.g. index 2
 * gives "URL 3".
 */
public final class UrlHintLambda implements Function2 {
    public final int index;

    public UrlHintLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips all drawing when (flags & 3) == 2 and the composer permits it, calling
        // skipToGroupEnd() instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int i = this.index;
            String hint;
            if (i == 0) {
                // Each branch opens a group with its own key and closes it with endReplaceGroup();
                // keys must stay distinct.
                composer.startReplaceGroup(-976604855);
                hint = StringResources.stringResource(R.string.dictionary_source_url_hint, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-976603064);
                composer.endReplaceGroup();
                hint = "URL " + (i + 1);
            }
            Texts.text(hint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
