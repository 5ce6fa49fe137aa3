// Stand-in for material3's TooltipState under the decompiled name Clearable: clear is dismiss, run is show at a MutatePriority.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Clearable {
    /** Hides the tooltip. */
    void clear();

    /** Shows the tooltip; suspends while it shows. */
    Object run(MutationPriority priority, Continuation continuation);
}
