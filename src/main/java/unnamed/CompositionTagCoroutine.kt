/*
 * A two-argument suspend body with two behaviours chosen by caseIndex. invoke calls create to make
 * a fresh instance from this prototype and runs it once with Unit. In case 0, create stores
 * invoke's first argument in compositionContext and the run emits it to the collector held in
 * target. In case 1, the run waits for the first Recomposer state accepted by StateLambda, and the
 * tag cleanup happens whether the wait completes or throws. stateIndex is 0 before the first step
 * and 1 while the emit or the wait is pending.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.view.View
import com.example.research.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Case 0 emits the value stored in compositionContext to a FlowCollector. Case 1 waits on a
 * Recomposer's state and then removes the view's composition context tag if it still refers
 * to that host.
 */
class CompositionTagCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {

    /**
     * Values other than 0 and 1 make a resume fail with an error.
     */
    @JvmField
    var stateIndex = 0

    /**
     * Set by the constructor used: the collector constructor gives 0, and the Recomposer-and-view
     * constructor gives 1.
     */
    @JvmField
    val caseIndex: Int

    /**
     * A FlowCollector in case 0 or a View in case 1; invokeSuspend casts it to a non-null type, so
     * a null target fails there.
     */
    @JvmField
    val target: Any?

    @JvmField
    var compositionContext: Any? = null

    constructor(recomposer: Recomposer?, view: View?, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 1
        compositionContext = recomposer
        target = view
    }

    constructor(collector: FlowCollector<Any?>?, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 0
        target = collector
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = caseIndex
        val unit = Unit
        when (kind) {
            // Case 0 hands invoke's first argument through create as the value to emit; in case 1,
            // create ignores the CoroutineScope argument.
            0 -> return (create(o, o1 as Continuation<*>) as CompositionTagCoroutine).invokeSuspend(unit)
            else -> {
                val scope = o as CoroutineScope?
                return (create(scope, o1 as Continuation<*>) as CompositionTagCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the prototype's target into a new instance, and in case 1 also its Recomposer; case 0
     * takes the value to emit from the create argument instead.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val kind = caseIndex
        val target = this.target
        when (kind) {
            0 -> {
                val coroutine = CompositionTagCoroutine(target as FlowCollector<Any?>?, completion)
                coroutine.compositionContext = value
                return coroutine
            }
            else -> return CompositionTagCoroutine(compositionContext as Recomposer?, target as View?, completion)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = caseIndex
        var o1: Any? = COROUTINE_SUSPENDED
        val target = this.target
        val unit = Unit
        when (kind) {
            0 -> {
                val value = compositionContext
                val step = stateIndex
                if (step != 0) {
                    if (step != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val collector = target as FlowCollector<Any?>
                    // The field is cleared once the value is in a local, so the instance does not
                    // keep it while emit is suspended.
                    compositionContext = null
                    stateIndex = 1
                    if (collector.emit(value, this) === o1) {
                        return o1
                    }
                }
                o1 = unit
                return o1
            }
            else -> {
                val recomposer = compositionContext as Recomposer
                val view = target as View
                val step = stateIndex
                if (step != 0) {
                    if (step != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(o)
                    } catch (e: Throwable) {
                        // If the wait fails or is cancelled, the tag is still cleared before
                        // rethrowing. This happens only when the tag still refers to this
                        // Recomposer, so a tag set to a different context is left in place.
                        if (ViewCompositionTags.getCompositionContext(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    try {
                        stateIndex = 1
                        // The value returned by first is not used; only whether the call suspended
                        // matters, and the cleanup below runs either way.
                        val first = FlowExtensions.first(recomposer.currentState, StateLambda(2, null, 3), this)
                        if ((if (first !== o1) unit else first) === o1) {
                            return o1
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositionTags.getCompositionContext(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Drop the view's composition context tag once the wait has finished.
                if (ViewCompositionTags.getCompositionContext(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                o1 = unit
                return o1
            }
        }
    }
}
