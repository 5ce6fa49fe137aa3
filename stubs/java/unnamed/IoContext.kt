// Join: kotlinx.coroutines.Dispatchers.IO under the decompiled name IoContext (used as the context itself and as its fields).
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object IoContext : CoroutineContext by Dispatchers.IO {
    @JvmField val instance: CoroutineContext = Dispatchers.IO
    @JvmField val defaultContext: CoroutineContext = Dispatchers.IO
}
