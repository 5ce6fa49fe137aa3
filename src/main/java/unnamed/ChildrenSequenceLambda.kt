/*
 * Lazily yields the child jobs of a JobSupport as a sequence, reading the job's state once and
 * then walking its node list one ChildHandleNode at a time. Each yield saves the list in cursor,
 * the node reached in anchor and sets label to 2, then suspends. The next request resumes
 * invokeSuspend, which carries on from anchor.nextNode(). A job whose state is a single child
 * handle yields just that child under label 1, and a finished job or one without a node list
 * yields nothing.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChildrenSequenceLambda(completion: Continuation<*>, val job: JobSupport) : RestrictedLambdaBase(2, completion), (Any?, Any?) -> Any? {
    var cursor: NodeList? = null
    var anchor: ChildHandleNode? = null
    var phaseI: Int = 0
    var phaseJ: Int = 0
    var label: Int = 0
    var scope: Any? = null

    /**
     * Each call runs on a fresh copy made by create, so saved cursor and anchor fields are never
     * shared between sequences.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val scope: SequenceScope<Any?> = scopeArg as SequenceScope<Any?>
        return (create(scope, completionArg as Continuation<Any?>) as ChildrenSequenceLambda).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val loop = ChildrenSequenceLambda(completion, job)
        loop.scope = value
        return loop
    }

    override fun invokeSuspend(result: Any?): Any? {
        val sequenceScope = this.scope as SequenceScope<Any?>?
        val state = this.label
        val suspended = COROUTINE_SUSPENDED
        var tick: Int
        var b: Int
        val list: NodeList?
        var node: LockFreeLinkedListNode
        if (state != 0) {
            if (state == 1) {
                ResultUtils.throwOnFailure(result)
                // The single child has already been yielded, so the sequence ends.
                return Unit
            }
            if (state != 2) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            tick = this.phaseJ
            b = this.phaseI
            val anchor = this.anchor!!
            list = this.cursor
            ResultUtils.throwOnFailure(result)
            // Continues with the node after the one yielded last, within the list saved in cursor.
            node = anchor.nextNode()
        } else {
            ResultUtils.throwOnFailure(result)
            val jobState = job.currentState()
            if (jobState is ChildHandleNode) {
                val child = jobState.childJob
                this.scope = null
                this.label = 1
                sequenceScope!!.yieldValue(child, this)
                return suspended
            }
            if (jobState !is Incomplete) {
                return Unit
            }
            // An Incomplete state without a node list has no children to yield.
            list = jobState.nodeList() ?: return Unit
            node = list.next() as LockFreeLinkedListNode
            b = 0
            tick = 0
        }
        // walk the list until it comes back to its head
        while (!node.equals(list)) {
            if (node is ChildHandleNode) {
                val child = node.childJob
                this.scope = sequenceScope
                this.cursor = list
                this.anchor = node
                this.phaseI = b
                this.phaseJ = tick
                this.label = 2
                sequenceScope!!.yieldValue(child, this)
                return suspended
            }
            node = node.nextNode()
        }
        return Unit
    }
}
