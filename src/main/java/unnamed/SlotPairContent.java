/*
 * Composable function object with two modes picked by switchIndex. Mode 0 emits the optional
 * content and then the block. Any other mode wraps a mode-0 copy of itself in a remembered
 * composable lambda and passes it to AlertDialogFlowRow. Both modes skip their body when the
 * composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotPairContent implements Function2 {
    public final ComposableLambda block;
    public final Function2 content;
    public final int switchIndex;

    public SlotPairContent(Function2 content, ComposableLambda block, int switchIndex) {
        this.switchIndex = switchIndex;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchIndex = this.switchIndex;
        kotlin.Unit unit = Unit.INSTANCE;
        ComposableLambda block = this.block;
        Function2 content = this.content;
        switch (switchIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // With changed = 2, (changed & 3) == 2, so false goes to shouldExecute and the
                // composer may skip. Values 0, 1 or 3 pass true.
                int changed = ((Number) changedArg).intValue();
                // Children are invoked with changed flags of 0, so they decide on their own
                // whether to skip.
                Integer zero = 0;
                // Skips the body unless the changed bits ask for recomposition; skipToGroupEnd() skips the
                // group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The replace-group keys differ so that null and non-null content keep separate slot
                    // groups.
                    if (content == null) {
                        composer.startReplaceGroup(-1102039173);
                    } else {
                        composer.startReplaceGroup(795734342);
                        content.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    block.invoke(composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner lambda is remembered under a fixed key, so the same composable
                    // lambda instance carries across recompositions.
                    AlertDialogKt.AlertDialogFlowRow(ComposableLambdaKt.rememberComposableLambda(-459506658, true, new SlotPairContent(content, block, 0), composer, 0), composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
