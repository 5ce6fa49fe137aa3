// Stand-in for material3's TooltipState: clear is dismiss, run is show at a MutatePriority.
// (The continuation is typed Object: the Kotlin callers pass their own frame, which Kotlin forbids for a Continuation parameter.)
package unnamed;

public interface TooltipState {
    /** Hides the tooltip. */
    void clear();

    /** Shows the tooltip; suspends while it shows. */
    Object run(MutatePriority priority, Object continuation);
}
