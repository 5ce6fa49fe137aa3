// Stand-in for the anchor values DeferredAction kind 0 stores on a SheetController; nothing in the tree reads them.
package unnamed;

public interface AnchorPoint {
}
