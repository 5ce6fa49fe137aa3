// Stand-in for compose-ui's SemanticsNode as FilteredResultSet walks it: its configuration, value and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticsNode {
    public SemanticsConfiguration config = new SemanticsConfiguration();
    public Object value;
    public final List<SemanticsNode> children = new ArrayList<>();

    /** The node's children (the flags select which, as SemanticsNode.getChildren's defaults mask does; all are kept here). */
    public static List collectChildren(int flags, SemanticsNode node) {
        return node.children;
    }
}
