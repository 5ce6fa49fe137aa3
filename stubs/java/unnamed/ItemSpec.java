// Stand-in for the item a list-item composable renders (SlotNodes.renderItem); nothing in the tree reads it.
package unnamed;

public interface ItemSpec {
}
