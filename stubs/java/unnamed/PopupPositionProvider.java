// Stand-in for material3's PopupPositionProvider as TooltipBox takes it (StateFlowOps.showContent); nothing in the tree reads it.
package unnamed;

public interface PopupPositionProvider {
}
