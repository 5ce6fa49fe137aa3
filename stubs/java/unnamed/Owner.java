// Stand-in for compose-ui's Owner (AndroidComposeView): what an attached layout node hangs on; its coroutine context
// runs the nodes' coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Owner {
    CoroutineContext getCoroutineContext();
}
