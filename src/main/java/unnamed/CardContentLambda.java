/*
 * Wraps a card's composable body as a two-argument lambda in one of two modes, fixed by which
 * constructor ran. Kind 0 runs CardLayout.render with the renderer's config when the change flags
 * say it must. Kind 1 calls renderer.render with newly built flags. Both modes share the renderer,
 * model and content fields and return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardContentLambda extends Lambda implements Function2 {
    public final int kind;

    public final CardRenderer renderer;
    public final CardModel model;
    public final Function2 content;

    public CardContentLambda(CardModel model, CardRenderer renderer, Function2 content) {
        super(2);
        this.kind = 0;
        this.model = model;
        this.renderer = renderer;
        this.content = content;
    }

    /**
     * Taking renderer first plus an int that is never read keeps this signature distinct from the
     * kind 0 constructor.
     */
    public CardContentLambda(CardRenderer renderer, CardModel model, Function2 content, int dummy) {
        super(2);
        this.kind = 1;
        this.renderer = renderer;
        this.model = model;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        final CardRenderer renderer = this.renderer;
        final CardModel model = this.model;
        final Function2 content = this.content;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // Mask 3 keeps the values 2 and 1, so only the exact value 2 (bit 1 set, bit 0
                // clear) makes the first argument false. Bit 0 is passed on separately.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This replace group must be closed by the endReplaceGroup() below, on the path that
                    // executed it.
                    composer.startReplaceGroup(866651995);
                    CardLayout.render(
                            model,
                            renderer.config,
                            content,
                            composer,
                            0
                    );
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                break;
            default:
                composer = (Composer) p0;
                ((Number) p1).intValue();
                // The incoming p1 flags are read and then dropped. The call passes
                // updateChangedFlags(1) instead, so every run of this branch sends the same flags
                // whatever the caller supplied.
                renderer.render(model, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }

        return unit;
    }
}
