// Stand-in for the owner of the suspend function a that ContinuationWrapper re-enters (owner not identified).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunctionOwner {
    Object a(Continuation continuation);
}
