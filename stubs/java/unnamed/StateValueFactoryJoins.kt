// Join: kotlin's empty list (EmptyItems) and Dispatchers.IO as a coroutine context element (IoDefaults) under the decompiled
// holder names StateValueFactory reads.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object EmptyItems {
    @JvmField val instance: List<Any?> = emptyList()
}

object IoDefaults {
    @JvmField val element: CoroutineContext.Element = Dispatchers.IO
}
