// Stand-in for a suspend function type of the decompiled files, called in its compiled form (argument, continuation):
// ApplyCoroutine kind 0 runs it on a holder's payload; ManagerHolder takes one.
package unnamed

fun interface SuspendHandler {
    fun handle(target: Any?, continuation: kotlin.coroutines.Continuation<*>): Any?
}
