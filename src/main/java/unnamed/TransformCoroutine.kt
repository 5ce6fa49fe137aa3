/*
 * A two-argument suspend lambda with two bodies, chosen by which constructor built it. Variant 0
 * starts a flow-building step that feeds the owner's upstream into a CollectorStep, using the
 * scope as receiver. Variant 1 hands everything to StateOwner.runTransform. `invoke` makes a fresh
 * copy through `create` and runs it. Label 0 starts the work, and label 1 finishes with Unit once
 * a suspended call resumes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TransformCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    var label: Int = 0
    val variant: Int
    val scope: ScopeHolder
    val owner: StateOwner
    val enabled: Boolean

    // Variant 0: collects the owner's upstream within the scope
    constructor(scope: ScopeHolder, owner: StateOwner, enabled: Boolean, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 0
        this.scope = scope
        this.owner = owner
        this.enabled = enabled
    }

    // Variant 1: runs the owner's transform against the scope
    constructor(owner: StateOwner, scope: ScopeHolder, enabled: Boolean, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 1
        this.owner = owner
        this.scope = scope
        this.enabled = enabled
    }

    /**
     * invoke ignores the incoming scope value's contents and only casts it. The copy it runs keeps
     * the scope, owner and enabled flag captured at construction.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launchScope = scope as CoroutineScope?
        val continuation = completion as Continuation<*>
        return (create(launchScope, continuation) as TransformCoroutine).invokeSuspend(Unit)
    }

    /**
     * The variant is fixed only by which constructor is called, so create must pick the one
     * matching this.variant, or the copy would run the other body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return if (variant == 0) {
            TransformCoroutine(this.scope, this.owner, this.enabled, completion)
        } else {
            TransformCoroutine(this.owner, this.scope, this.enabled, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (variant == 0) {
            when (this.label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val upstream = UpstreamHolder(owner, enabled)
                    val collector = CollectorStep(owner, 6)
                    label = 1
                    // startCoroutineUninterceptedOrReturn runs the step right away in the current
                    // thread with scope as its receiver. Only a COROUTINE_SUSPENDED result is
                    // passed up; any other result continues to return Unit.
                    val started = FlowBuilderStep(upstream, collector, null, 1).startCoroutineUninterceptedOrReturn(scope, this)
                    if (started === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        } else {
            when (this.label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // runTransform gets this continuation, so a suspended transform resumes this
                    // object at label 1, which then returns Unit.
                    if (StateOwner.runTransform(owner, scope, enabled, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                }
                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
    }
}
