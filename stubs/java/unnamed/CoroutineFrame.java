// Join: kotlin.coroutines.Continuation under the decompiled name CoroutineFrame (bringIntoView's continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineFrame extends Continuation {
}
