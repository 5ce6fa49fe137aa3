package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.example.research.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambdas over two values: kind 0 the licence dialog's "open licence" button (the first licence URL, through the listener),
 * kind 2 the restart of AboutScreens.showRootScreen, kind 6 showBox's layout content (the box policy's content, composed
 * in place).
 */
public final class PairLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    public PairLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 2) {
            // The restart passes this instance's own changed flags with bit 0 set, not the
            // caller's changedArg.
            AboutScreens.showRootScreen((SearchViewModel) first, (SettingsViewModel) second, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Kind 6 ignores changedArg and always invokes the content with flags 0.
        if (kind == 6) {
            ((Function2) second).invoke(composer, 0);
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // The low two bits of the changed flags decide whether the content must run; otherwise the
        // whole group is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String url = null;
            // The first license with a non-null url wins; later ones are ignored.
            for (AboutLicense license : ((LibraryDetail) first).licenses) {
                if (url == null && license.url != null) {
                    url = license.url;
                }
            }
            // Group keys 1 and 2 keep the layouts with and without the button in separate groups.
            composer.startReplaceGroup(url == null ? 1 : 2);
            if (url != null) {
                // link holds the final url for the click lambda, since url is reassigned in the
                // loop.
                String link = url;
                LinkButtons.linkButton(StringResources.stringResource(R.string.about_open_license, composer), () -> {
                    ((Function1) second).invoke(link);
                    return Unit.INSTANCE;
                }, null, false, false, false, false, composer, 0, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
