// Stand-in for the base class of DefaultOverlayState (owner not identified): it adds nothing the tree reads.
package unnamed;

public abstract class OverlayState {
}
