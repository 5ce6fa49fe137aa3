package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.example.research.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * About's lambdas over one action: kind 0 its top bar (the title, and the back button running the action), kind 2 the licence
 * dialog's close button; made with a changed mask (the two-argument constructor) it restarts showAboutLibraries.
 */
public final class ActionLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final int kind;
    public final int changed;

    /**
     * marker only selects this constructor, and changed is always 0 here.
     */
    public ActionLambda(Function0 action, int kind, byte marker) {
        this.action = action;
        this.kind = kind;
        this.changed = 0;
    }

    /**
     * Kind 1 always takes this constructor, and its changed flags feed the restart.
     */
    public ActionLambda(Function0 action, int changed) {
        this.action = action;
        this.kind = 1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 1) {
            // Bit 1 forces the restarted call to recompose.
            AboutScreens.showAboutLibraries(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // Composes unless the low two bits equal 2, in which case the composer may skip.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Kind 0 is the top bar; any other kind reaching here is the dialog's close button.
            if (kind == 0) {
                ComposeUiNode.emit(UiUtils.testTag(EmptyModifier.INSTANCE, "about_top_bar"), (c, f) -> {
                    Modifiers.iconButton(action, UiUtils.testTag(EmptyModifier.INSTANCE, "about_back"), true, null, null,
                            AboutScreens.backIcon, (Composer) c, 0, 0);
                    AboutScreens.aboutTitle.invoke((Composer) c, 0);
                    return Unit.INSTANCE;
                }, 0, composer);
            } else {
                LinkButtons.linkButton(StringResources.stringResource(R.string.about_close, composer), action,
                        UiUtils.testTag(EmptyModifier.INSTANCE, "about_dialog_close"), false, false, false, false, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
