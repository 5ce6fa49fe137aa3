package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The licence dialog's texts: kind 0 the title (the library's name), kind 1 each licence's name and text (or its URL). */
public final class DialogText implements Function2<Object, Object, Object> {
    public final LibraryDetail detail;
    public final int kind;

    public DialogText(LibraryDetail detail, int kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller reports no change (low bits 2), the body is skipped, and skipToGroupEnd
        // must then run so the composer stays aligned with its slots.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 0) {
                text(detail.library.name, composer);
            } else {
                for (AboutLicense license : detail.licenses) {
                    text(license.name, composer);
                    // Content wins over the URL; a licence with neither shows its name alone.
                    String body = license.content != null ? license.content : license.url;
                    if (body != null) {
                        text(body, composer);
                    }
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
