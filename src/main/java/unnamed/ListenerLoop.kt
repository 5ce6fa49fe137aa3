@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ListenerLoop(uw1: Continuation<*>, tw: JobSupport) : RestrictedLambdaBase(2, uw1), (Any?, Any?) -> Any? {
    val channel: JobSupport = tw

    var cursor: NodeList? = null
    var anchor: ChildHandleNode? = null
    var phaseI: Int = 0
    var phaseJ: Int = 0
    var label: Int = 0
    var owner: Any? = null

    override fun invoke(a1: Any?, k: Any?): Any? {
        val v: SequenceScope<Any?> = a1 as SequenceScope<Any?>
        return (create(v, k as Continuation<Any?>) as ListenerLoop).invokeSuspend(Unit)
    }

    override fun create(l: Any?, kt: Continuation<*>): Continuation<Any?> {
        val cref = ListenerLoop(kt, channel)
        cref.owner = l
        return cref
    }

    override fun invokeSuspend(mode: Any?): Any? {
        val jbT = this.owner as SequenceScope<Any?>?
        val state = this.label
        val ey1 = COROUTINE_SUSPENDED
        var tick: Int
        var b: Int
        val curs: NodeList?
        var curr: LockFreeLinkedListNode
        if (state != 0) {
            if (state == 1) {
                ResultUtils.throwOnFailure(mode)
                return Unit
            }
            if (state != 2) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            tick = this.phaseJ
            b = this.phaseI
            val anch = this.anchor!!
            curs = this.cursor
            ResultUtils.throwOnFailure(mode)
            // On resume, the walk continues from the node after the one yielded last.
            curr = anch.nextNode()
        } else {
            ResultUtils.throwOnFailure(mode)
            val q = channel.currentState()
            // A state that is a single child yields that child's job and finishes.
            if (q is ChildHandleNode) {
                val f = q.childJob
                this.owner = null
                this.label = 1
                jbT!!.yieldValue(f, this)
                return ey1
            }
            // Only a pending state with a node list has children to walk.
            if (q !is Incomplete) {
                return Unit
            }
            curs = q.nodeList() ?: return Unit
            curr = curs.next() as LockFreeLinkedListNode
            b = 0
            tick = 0
        }
        // walk the list until it comes back to its head
        while (!curr.equals(curs)) {
            if (curr is ChildHandleNode) {
                val f = curr.childJob
                this.owner = jbT
                this.cursor = curs
                this.anchor = curr
                this.phaseI = b
                this.phaseJ = tick
                this.label = 2
                // Each child job is yielded in list order, and the position is saved so the walk
                // can resume.
                jbT!!.yieldValue(f, this)
                return ey1
            }
            curr = curr.nextNode()
        }
        return Unit
    }
}
