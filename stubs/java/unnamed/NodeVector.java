// Stand-in for compose-runtime's MutableVector<Modifier.Node> as the node walks use it: a growable stack of nodes, and
// compose-ui's pop() of one.
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    public int size;
    public ModifierNode[] content;

    public NodeVector(int size, ModifierNode[] content) {
        this.size = size;
        this.content = content;
    }

    public void add(ModifierNode node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    public ModifierNode removeAt(int index) {
        ModifierNode node = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return node;
    }

    /** compose-ui's MutableVector<Modifier.Node>?.pop(): the last node, removed, or null when there is none. */
    public static ModifierNode pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : stack.removeAt(stack.size - 1);
    }
}
