// Stand-in for the layout composable of the card (model, config, content) that CardContentLambda kind 0 calls (its body is
// not in the tree): a node with the content.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CardLayout {
    private CardLayout() {
    }

    public static void render(CardModel model, Object config, Function2 content, Composer composer, int changed) {
        SlotNodes.node(-291557034, null, composer, null, content);
    }
}
