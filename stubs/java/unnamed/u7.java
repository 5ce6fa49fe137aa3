// Stand-in for the obfuscated owner of the suspend function a that ContinuationWrapper re-enters (owner not identified).
package unnamed;

import kotlin.coroutines.Continuation;

public interface u7 {
    Object a(Continuation continuation);
}
