/*
 * Keeps a semantics node's configuration together with the values of those of its children that
 * pass a filter, in child order. The list is created with the full child count, however many
 * children pass.
 */
package unnamed;

import java.util.List;

public final class FilteredResultSet
{
    public final GrowableList filtered;
    public final SemanticsConfiguration source;
    
    public FilteredResultSet(final SemanticsNode node, final NodeFilter filter) {
        this.source = node.config;
        final List children = SemanticsNode.collectChildren(4, node);
        this.filtered = new GrowableList(children.size());
        for (int size = children.size(), i = 0; i < size; ++i) {
            final SemanticsNode child = (SemanticsNode)children.get(i);
            if (filter.test(child.value)) {
                this.filtered.add(child.value);
            }
        }
    }
}
