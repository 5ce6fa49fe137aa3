// Stand-in for compose-foundation's WrapContentNode: its alignment callback (the space left
// around the content as an IntSize, and the layout direction, to the content's IntOffset).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Unlike compose-foundation's node, this stub never measures, so the callback is never invoked.
 */
public final class WrapContentNode extends ModifierNode {
    public Function2 alignmentCallback;

    public WrapContentNode(Function2 alignmentCallback) {
        this.alignmentCallback = alignmentCallback;
    }
}
