/*
 * Captures every argument of an alert dialog call so that the call can be replayed later. When
 * invoked with a Composer and an integer, it forwards all captured values to
 * StateFlowOps.alertDialog with recomputed change flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2
{
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    /**
     * The four colours are held as raw long values and passed through unchanged.
     */
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final DialogProperties properties;
    /**
     * Change-flag bits captured at construction; invoke derives the flags it passes on from these,
     * not from its second argument.
     */
    public final int changed;

    public ComposeContentLambda(final Function0 onDismissRequest, final Function2 confirmButton, final Modifier modifier, final Function2 dismissButton, final Function2 title, final Function2 text, final Shape shape, final long containerColor, final long iconContentColor, final long titleContentColor, final long textContentColor, final DialogProperties properties, final int changed) {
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
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0x1 is ORed into the captured flags before updateChangedFlags. For example, captured
        // 0x6 goes in as 0x7.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        StateFlowOps.alertDialog(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.properties, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
