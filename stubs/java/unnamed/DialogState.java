// Stand-in for the state a dialog composable takes (SlotNodes.showDialog); nothing in the tree reads it.
package unnamed;

public interface DialogState {
}
