// Stand-in for the bringIntoView bounds callback: gives the RectBounds to show, or null.
package unnamed;

public interface BoundsProvider {
    Object provide();
}
