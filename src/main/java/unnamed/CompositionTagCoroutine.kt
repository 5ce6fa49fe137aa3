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

    @JvmField
    var stateIndex = 0

    @JvmField
    val caseIndex: Int

    @JvmField
    val target: Any?

    @JvmField
    var compositionContext: Any? = null

    constructor(vv: Recomposer?, view: View?, uw1: Continuation<*>?) : super(2, uw1) {
        caseIndex = 1
        compositionContext = vv
        target = view
    }

    constructor(bh: FlowCollector<Any?>?, uw1: Continuation<*>?) : super(2, uw1) {
        caseIndex = 0
        target = bh
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = caseIndex
        val a = Unit
        when (i) {
            0 -> return (create(o, o1 as Continuation<*>) as CompositionTagCoroutine).invokeSuspend(a)
            else -> {
                val dy1 = o as CoroutineScope?
                return (create(dy1, o1 as Continuation<*>) as CompositionTagCoroutine).invokeSuspend(a)
            }
        }
    }

    /**
     * In case 0 the second argument becomes the value to emit. Case 1 ignores it and reuses its
     * host and view.
     */
    override fun create(k: Any?, uw1: Continuation<*>): Continuation<Any?> {
        val i = caseIndex
        val l = target
        when (i) {
            0 -> {
                val bs = CompositionTagCoroutine(l as FlowCollector<Any?>?, uw1)
                bs.compositionContext = k
                return bs
            }
            else -> return CompositionTagCoroutine(compositionContext as Recomposer?, l as View?, uw1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val i = caseIndex
        var o1: Any? = COROUTINE_SUSPENDED
        val l = target
        val a = Unit
        when (i) {
            0 -> {
                val k = compositionContext
                val j = stateIndex
                if (j != 0) {
                    if (j != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val bh = l as FlowCollector<Any?>
                    // The value is cleared from the field before emitting, so it is not held while
                    // emit suspends.
                    compositionContext = null
                    stateIndex = 1
                    if (bh.emit(k, this) === o1) {
                        return o1
                    }
                }
                o1 = a
                return o1
            }
            else -> {
                val k = compositionContext as Recomposer
                val view = l as View
                val j = stateIndex
                if (j != 0) {
                    if (j != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(o)
                    } catch (e: Throwable) {
                        // A failed resume also clears the tag, but only while it still refers to
                        // this host, so a tag set by another host is left in place.
                        if (ViewCompositionTags.getCompositionContext(view) === k) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    try {
                        // stateIndex is set inside the try, so an exception thrown by awaitFirst
                        // still goes through the tag cleanup.
                        stateIndex = 1
                        val o2 = FlowExtensions.first(k.currentState, StateLambda(2, null, 3), this)
                        // Any non-suspended result counts as finished, and its value is discarded.
                        if ((if (o2 !== o1) a else o2) === o1) {
                            return o1
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositionTags.getCompositionContext(view) === k) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Drop the view's composition context tag once the wait has finished.
                if (ViewCompositionTags.getCompositionContext(view) === k) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                o1 = a
                return o1
            }
        }
    }
}
