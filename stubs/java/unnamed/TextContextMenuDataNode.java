// Stand-in for compose-foundation's TextContextMenuDataNode: carries the selection handed to the menu.
package unnamed;

public class TextContextMenuDataNode implements TraversableNode {
    public Object selection;
}
