// Stand-in for compose-ui's LayoutNode (ComposeUiNode): keeps its modifier, measure policy, composition locals, composite
// key hash and children; measuring and drawing are no-ops. What its modifier elements record is kept on it: the text, the
// test tag, the click, value-change and pointer-input handlers. Node elements (ModifierNodeElement) get their nodes (ModifierNode),
// created, updated and attached as compose-ui's node chain does, matched by position and class.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode {
    /** A modifier element that leaves something on the node it is set on. */
    public interface Recorder {
        void record(LayoutNode node);
    }

    public LayoutNode parent;
    public Owner owner;
    public final List<LayoutNode> children = new ArrayList<>();
    /** The modifier's elements in order, and beside each the node a node element made (null for other elements). */
    private List<Object> elements = new ArrayList<>();
    private List<Object> elementNodes = new ArrayList<>();
    /** The node chain (NodeChain): its inner coordinator reaches the modifier nodes. */
    public final DiffOwner nodes = new DiffOwner();

    {
        nodes.innerCoordinator = new NodeCoordinator(this);
    }
    public Modifier modifier = EmptyModifier.INSTANCE;
    public Object measurePolicy;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;
    /** The layout direction: the host sets none, so left to right. */
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;

    public String text;
    public String testTag;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange;
    /** A shown dialog's or sheet's dismiss handler (Dialogs.Dismiss). */
    public Function0<?> onDismiss;
    /** A switch's checked value (Switches.Checked); null on other nodes. */
    public Boolean checked;
    /** A pointerInput handler (PointerModifier). */
    public androidx.compose.ui.input.pointer.PointerInputEventHandler pointerInput;

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        text = null;
        testTag = null;
        onClick = null;
        onValueChange = null;
        onDismiss = null;
        checked = null;
        pointerInput = null;
        List<Object> newElements = new ArrayList<>();
        modifier.foldIn((acc, element) -> {
            newElements.add(element);
            if (element instanceof Recorder) {
                ((Recorder) element).record(this);
            }
            return acc;
        }, null);
        updateNodes(newElements);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void updateNodes(List<Object> newElements) {
        List<Object> newNodes = new ArrayList<>();
        boolean[] kept = new boolean[elementNodes.size()];
        List<Object> created = new ArrayList<>();
        for (int i = 0; i < newElements.size(); i++) {
            Object element = newElements.get(i);
            Object node = null;
            if (element instanceof ModifierNodeElement) {
                // Nodes are matched by index only, whereas compose-ui's node chain diffs the two
                // lists. An element inserted ahead therefore shifts every later one here, and a
                // later node is kept only if the element now at its index has the same class.
                Object old = i < elements.size() ? elements.get(i) : null;
                if (old != null && old.getClass() == element.getClass() && elementNodes.get(i) != null) {
                    node = elementNodes.get(i);
                    kept[i] = true;
                    if (!old.equals(element)) {
                        ((ModifierNodeElement) element).update(node);
                    }
                } else {
                    node = ((ModifierNodeElement) element).create();
                    created.add(node);
                }
            }
            newNodes.add(node);
        }
        for (int i = 0; i < elementNodes.size(); i++) {
            if (!kept[i] && elementNodes.get(i) instanceof ModifierNode && ((ModifierNode) elementNodes.get(i)).isAttached) {
                ((ModifierNode) elementNodes.get(i)).markDetached();
            }
        }
        elements = newElements;
        elementNodes = newNodes;
        ModifierNode previous = null;
        for (Object node : elementNodes) {
            if (node instanceof ModifierNode) {
                ModifierNode modifierNode = (ModifierNode) node;
                modifierNode.parent = previous;
                modifierNode.child = null;
                if (previous != null) {
                    previous.child = modifierNode;
                }
                previous = modifierNode;
            }
        }
        int aggregate = 0;
        for (int i = elementNodes.size() - 1; i >= 0; i--) {
            if (elementNodes.get(i) instanceof ModifierNode) {
                ModifierNode modifierNode = (ModifierNode) elementNodes.get(i);
                modifierNode.kindSet = NodeKinds.kindSetOf(modifierNode);
                aggregate |= modifierNode.kindSet;
                modifierNode.aggregateChildKindSet = aggregate;
            }
        }
        if (owner != null) {
            for (Object node : created) {
                if (node instanceof ModifierNode) {
                    ((ModifierNode) node).markAttached(this);
                }
            }
        }
    }

    /** The nodes the modifier's node elements made, in order. */
    public List<ModifierNode> modifierNodes() {
        List<ModifierNode> out = new ArrayList<>();
        for (Object node : elementNodes) {
            if (node instanceof ModifierNode) {
                out.add((ModifierNode) node);
            }
        }
        return out;
    }

    /** Attaches this node, its modifier nodes and its children to the owner. */
    public void attach(Owner owner) {
        // No check that the node is still unattached. compose-ui's attach throws when the node
        // already has an owner, while this one attaches again.
        this.owner = owner;
        for (ModifierNode node : modifierNodes()) {
            node.markAttached(this);
        }
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        // No check that an owner is set. compose-ui's detach throws on a node that is already
        // detached.
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : modifierNodes()) {
            if (node.isAttached) {
                node.markDetached();
            }
        }
        owner = null;
    }

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            if (child.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
    }

    /** Hit-tests the pointer position against the node and its children; pointer input is not dispatched in this build. */
    public void hitTest(long position, HitTestResult result, int pointerType, boolean isInLayer) {
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    /** The node itself or its nearest ancestor that takes a click. */
    public LayoutNode clickTarget() {
        LayoutNode node = this;
        while (node != null && node.onClick == null) {
            node = node.parent;
        }
        return node;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("LayoutNode");
        if (testTag != null) {
            out.append(" [").append(testTag).append(']');
        }
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (onClick != null) {
            out.append(" (clickable)");
        }
        if (onValueChange != null) {
            out.append(" (value-change)");
        }
        if (onDismiss != null) {
            out.append(" (dismissable)");
        }
        if (checked != null) {
            out.append(checked ? " (on)" : " (off)");
        }
        if (pointerInput != null) {
            out.append(" (pointer-input)");
        }
        return out.toString();
    }

    /** Text: the text a text element shows on the node. */
    public static final class TextRecord implements Element, Recorder {
        public final String text;

        public TextRecord(String text) {
            this.text = text;
        }

        @Override
        public void record(LayoutNode node) {
            node.text = text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TextRecord && text.equals(((TextRecord) other).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "Text(" + text + ")";
        }
    }

    /** Modifier.testTag(tag). */
    public static final class TestTag implements Element, Recorder {
        public final String tag;

        public TestTag(String tag) {
            this.tag = tag;
        }

        @Override
        public void record(LayoutNode node) {
            node.testTag = tag;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TestTag && tag.equals(((TestTag) other).tag);
        }

        @Override
        public int hashCode() {
            return tag.hashCode();
        }

        @Override
        public String toString() {
            return "testTag(" + tag + ")";
        }
    }

    /** A click handler (clickable, toggleable, a button's onClick). */
    public static final class Click implements Element, Recorder {
        public final Function0<?> onClick;

        public Click(Function0<?> onClick) {
            this.onClick = onClick;
        }

        @Override
        public void record(LayoutNode node) {
            node.onClick = onClick;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Click && onClick == ((Click) other).onClick;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick);
        }

        @Override
        public String toString() {
            return "clickable";
        }
    }

    /** A value-change handler (a text field's or a switch's onValueChange). */
    public static final class ValueChange implements Element, Recorder {
        public final Function1<Object, ?> onValueChange;

        public ValueChange(Function1<Object, ?> onValueChange) {
            this.onValueChange = onValueChange;
        }

        @Override
        public void record(LayoutNode node) {
            node.onValueChange = onValueChange;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ValueChange && onValueChange == ((ValueChange) other).onValueChange;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onValueChange);
        }

        @Override
        public String toString() {
            return "onValueChange";
        }
    }
}
