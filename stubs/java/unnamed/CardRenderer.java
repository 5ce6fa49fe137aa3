// Stand-in for the material3 card composable CardContentLambda calls (kind 1 restarts render, kind 0 is the content that
// lays the card out with its config, CardLayout.render); its body is not in the tree: a node with the content.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class CardRenderer {
    public Object config;

    public void render(CardModel model, Function2 content, Composer composer, int changed) {
        SlotNodes.node(-1961022719, null, composer, new CardContentLambda(this, model, content, 0),
                new CardContentLambda(model, this, content));
    }
}
