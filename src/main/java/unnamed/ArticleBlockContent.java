/*
 * Renders one article paragraph as a composable lambda. invoke receives a Composer and change
 * flags, and either skips the group or emits a top-start box node. That node is padded by the
 * paragraph's indent and holds ArticleBlockView's output for the paragraph. The constructor
 * captures the paragraph, compact flag, position, shared layout state, reference callback and
 * enabled flag, and render receives all of them. Two callbacks are stored in remembered
 * composition slots on the first run, so later recompositions reuse the same instances.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;

public final class ArticleBlockContent implements Function2 {
    public final Paragraph block;
    public final boolean compact;
    public final int index;
    public final MutableState layoutState;
    public final Function1 onReference;
    public final boolean enabled;

    public ArticleBlockContent(Paragraph block, boolean compact, int index, MutableState layoutState, Function1 onReference, boolean enabled) {
        this.block = block;
        this.compact = compact;
        this.index = index;
        this.layoutState = layoutState;
        this.onReference = onReference;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2, skipping is allowed if the composer agrees; any
        // other value forces the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The start padding grows by 16 per indent level over a base of 32: indent 0 gives 32
            // and indent 2 gives 64.
            float startPadding = 16.0f * this.block.indent + 32.0f;
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // The inner call pads only the start side. The outer call pads only the bottom, with 0
            // in compact mode and 8 otherwise.
            Modifier padded = PaddingModifiers.padding(PaddingModifiers.padding(modifierRoot, startPadding, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0.0f, 0.0f, this.compact ? 0.0f : 8.0f, 7);
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and local map are read before the node starts, so they describe this
            // position in the composition and are applied to the node below.
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.constructor;
            // Creates the node on first composition and reuses it afterwards; the setters below
            // must follow in this order before endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.setMeasurePolicy, composer, policy);
            Updater.set(ComposeUiNode.setLocalMap, composer, locals);
            Updater.set(ComposeUiNode.setKeyHash, composer, Integer.valueOf(hashCode));
            Updater.apply(composer, ComposeUiNode.applyUpdate);
            Updater.set(ComposeUiNode.setModifier, composer, materialized);
            // The tag carries the block's index, so index 3 is tagged "article_block_3" and tests
            // can find each block by position.
            Modifier tagged = TestTags.testTag(modifierRoot, "article_block_" + this.index);
            // A slot equal to Composer's empty marker has never been filled, so the semantics
            // lambda is stored once and read back on later passes. The two remembered reads are
            // matched to slots by position, so their order must not change.
            Object semanticsBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsBlock == empty) {
                semanticsBlock = ArticleBlockCallbacks.semanticsBlock;
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semantics = SemanticsModifiers.semantics(tagged, false, (Function1) semanticsBlock);
            Object onTextLayout = composer.rememberedValue();
            if (onTextLayout == empty) {
                onTextLayout = ArticleBlockCallbacks.defaultCallback;
                composer.updateRememberedValue(onTextLayout);
            }
            // The last argument is the packed change-flag word for render's parameters and travels
            // with the call as one value.
            ArticleBlockView.render(this.block, this.layoutState, this.onReference, (Function1) onTextLayout, semantics, this.enabled, composer, 27696);
            // Closes the node opened by startReusableNode, so everything render emitted becomes
            // that node's children.
            composer.endNode();
        } else {
            // Leaves the earlier output in place when nothing needs recomposing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
