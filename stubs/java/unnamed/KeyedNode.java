// Stand-in for the compose-ui node KeyedNodeElement creates: it keeps the element's handler (a Function0), swapped in on update.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedNode extends ModifierNode {
    public Function0 handler;

    public KeyedNode(Function0 handler) {
        this.handler = handler;
    }
}
