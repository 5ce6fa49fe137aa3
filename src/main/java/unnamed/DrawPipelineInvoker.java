/*
 * Function2 taking a Composer and an int, where the int is read but unused. Both stored
 * changed-flag words are refreshed with RecomposeScopeImplKt.updateChangedFlags.
 * AlertDialogKt.AlertDialog is then called with the stored arguments in their original order plus
 * the new composer. The fields are final, so each call builds fresh flag values from the same
 * stored words.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of AlertDialogKt.AlertDialog so the call can be repeated with a fresh composer.
 */
public final class DrawPipelineInvoker implements Function2 {
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final DialogProperties properties;
    /**
     * Changed-flag words captured at construction; they are recomputed into new values on each
     * invoke and are never updated themselves.
     */
    public final int changed;
    public final int changed1;

    public DrawPipelineInvoker(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties, int changed, int changed1) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only the first word gets its lowest bit set before updating, so changed 6 becomes 7;
        // changed1 goes to updateChangedFlags as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AlertDialogKt.AlertDialog(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.properties, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
