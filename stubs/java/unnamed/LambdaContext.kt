// Join: a continuation's context (Continuation.context) under the decompiled name lambdaContext, as a suspend lambda's body reads its own.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

val Continuation<*>.lambdaContext: CoroutineContext
    get() = context
