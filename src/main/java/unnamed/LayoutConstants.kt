/*
 * A small multi-role object whose kind field tells otherwise identical instances apart, and most
 * instances are held as companion constants. It acts as a no-op Cancellable, reports a density of
 * 1, left-to-right direction and a size whose halves are NaN, renders a composable lambda inside a
 * restart group, and appends an alignment element to a modifier. deleteUri and copyUri are
 * suspend-style functions that hop to Dispatchers.IO through withContext, each with its own
 * continuation class. The companion also holds the nine two-axis BiasAlignment values, six
 * single-axis ones and several aliases that reuse those same instances.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Density

import android.content.Context
import android.net.Uri
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/**
 * kind affects only toString: 21 prints as {}, and every other kind uses the default text.
 */
class LayoutConstants(@JvmField val kind: Int) : Cancellable, DrawInfo, SizeSource, LayoutInfo {

    override fun begin() {}

    /**
     * Returns one shared Density with density 1 and font scale 1.
     */
    override fun density(): DensitySource {
        return UNIT_DENSITY
    }

    /**
     * Runs content when the flags require it and skips the group otherwise; RestartBlock lets a
     * later recomposition call back with the same content and changed value.
     */
    fun render(content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2101003086)
        // Adds 32 to changed when the composer reports this instance as changed, and 16 when not,
        // before the skip test.
        val flags = (if (composer.changed(this)) 32 else 16) or changed
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // endRestartGroup can return null, and then no restart block is registered.
        if (scope != null) {
            scope.updateScope(RestartBlock(this, content, changed, 5) as (Composer, Int) -> Unit)
        }
    }

    override fun cancel() {}

    /**
     * The AlignElement is applied after everything already in the modifier chain.
     */
    fun align(modifier: Modifier, alignment: BiasAlignment): Modifier {
        return modifier.then(AlignElement(alignment))
    }

    // both packed halves are NaN
    override fun size(): Long {
        return 9205357640488583168L
    }

    fun enabled(): Boolean {
        return false
    }

    /**
     * Deletes the uri on the background dispatcher through DeleteUriBlock and returns the value of the
     * outcome; label 1 marks the suspension point.
     */
    fun deleteUri(context: Context, uri: Uri, frame: Continuation<Any?>): Any? {
        var state: DeleteUriContinuation? = null
        // reuse the frame when it carries the resume flag
        if (frame is DeleteUriContinuation) {
            val label = frame.label
            // The top bit of label marks a frame being resumed; it is cleared and the frame
            // reused, otherwise a new DeleteUriContinuation wraps the caller.
            if ((label and Int.MIN_VALUE) != 0) {
                frame.label = label - Int.MIN_VALUE
                state = frame
            }
        }
        if (state == null) {
            // On a first call a new continuation wraps frame, and that object keeps label and
            // result across the suspension inside withContext.
            state = DeleteUriContinuation(this, frame)
        }
        var result = state.result
        val label = state.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the background result sits in state.result, and a failure is rethrown here
            // instead of being unwrapped.
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val background = Dispatchers.IO
            val block = DeleteUriBlock(uri, context, null, 0)
            // label 1 is set before withContext, so the resumed call skips straight to unwrapping
            // the Outcome.
            state.label = 1
            result = CoroutineUtils.withContext(background, block, state)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Whether the result comes at once or after resuming, it must be an Outcome, and only its
        // value is returned.
        return (result as Outcome).value
    }

    override fun getLayoutDirection(): Direction {
        return DIRECTION
    }

    /**
     * Same shape as deleteUri, but copies source into target with CopyUriBlock on the background
     * dispatcher.
     */
    fun copyUri(context: Context, source: Uri, target: Uri, frame: Continuation<Any?>): Any? {
        var state: CopyUriContinuation? = null
        // reuse the frame when it carries the resume flag
        if (frame is CopyUriContinuation) {
            val label = frame.label
            if ((label and Int.MIN_VALUE) != 0) {
                frame.label = label - Int.MIN_VALUE
                state = frame
            }
        }
        // Without a reusable frame, a new CopyUriContinuation wraps the caller; the top-bit test
        // above works as in deleteUri.
        if (state == null) {
            state = CopyUriContinuation(this, frame)
        }
        var result = state.result
        val label = state.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val background = Dispatchers.IO
            val block = CopyUriBlock(context, source, target, null)
            // As in deleteUri, label 1 marks that the copy block has been handed to withContext.
            state.label = 1
            result = CoroutineUtils.withContext(background, block, state)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return (result as Outcome).value
    }

    /**
     * Never returns: each call throws IllegalStateException.
     */
    fun requireValue(): Any {
        throw IllegalStateException("")
    }

    /**
     * Only instances with kind 21, such as KIND_TWENTY_ONE, print as {}.
     */
    override fun toString(): String {
        when (kind) {
            21 -> return "{}"
            else -> return super.toString()
        }
    }

    /**
     * Bias values run from -1 at start or top, through 0 at center, to 1 at end or bottom; the
     * two-argument form takes the horizontal bias first.
     */
    companion object {
        @JvmField val TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        @JvmField val START = BiasAlignment.Horizontal(-1.0f)
        @JvmField val CENTER_HORIZONTALLY = BiasAlignment.Horizontal(0.0f)
        @JvmField val END = BiasAlignment.Horizontal(1.0f)
        @JvmField val TOP = BiasAlignment.Vertical(-1.0f)
        @JvmField val CENTER_VERTICALLY = BiasAlignment.Vertical(0.0f)
        @JvmField val BOTTOM = BiasAlignment.Vertical(1.0f)
        /**
         * These aliases are the same instances as the constants they name, so identity comparisons
         * between them hold.
         */
        @JvmField val TopStart = TOP_START
        @JvmField val Center = CENTER
        @JvmField val defaultBoxAlignment = TOP_START
        @JvmField val StartBias = START
        @JvmField val columnAlignment = START
        @JvmField val centerHorizontally = CENTER_HORIZONTALLY
        @JvmField val CenterBias = CENTER_VERTICALLY
        @JvmField val centerVertically = CENTER_VERTICALLY
        @JvmField val defaultRowAlignment = TOP
        // StateValueFactory's case 0: the default of the composition local DefaultValueLocals.local
        @JvmField val defaultLocalValue = LayoutConstants(0)
        /**
         * Most of the remaining constants are LayoutConstants that differ only in kind;
         * COMMON_EIGHT, VARIANT_ONE, VARIANT_TWO, DIRECTION, UNIT_DENSITY and UNSPECIFIED_BOUNDS
         * are of other types.
         */
        @JvmField val KIND_ONE = LayoutConstants(1)
        @JvmField val KIND_TWO = LayoutConstants(2)
        @JvmField val KIND_THREE = LayoutConstants(3)
        @JvmField val KIND_FOUR = LayoutConstants(4)
        @JvmField val KIND_FIVE = LayoutConstants(5)
        @JvmField val COMMON_EIGHT = MergedSingleton(8)
        @JvmField val KIND_SEVEN = LayoutConstants(7)
        @JvmField val VARIANT_ONE = Variant(1)
        @JvmField val VARIANT_TWO = Variant(2)
        @JvmField val KIND_NINE = LayoutConstants(9)
        @JvmField val KIND_TEN = LayoutConstants(10)
        @JvmField val KIND_ELEVEN = LayoutConstants(11)
        @JvmField val KIND_TWELVE = LayoutConstants(12)
        @JvmField val KIND_THIRTEEN = LayoutConstants(13)
        @JvmField val KIND_FOURTEEN = LayoutConstants(14)
        @JvmField val KIND_FIFTEEN = LayoutConstants(15)
        @JvmField val KIND_SIXTEEN = LayoutConstants(16)
        @JvmField val KIND_SEVENTEEN = LayoutConstants(17)
        @JvmField val KIND_EIGHTEEN = LayoutConstants(18)
        @JvmField val DIRECTION = Direction.Ltr
        @JvmField val UNIT_DENSITY = Density(1.0f, 1.0f)
        @JvmField val KIND_NINETEEN = LayoutConstants(19)
        @JvmField val KIND_TWENTY = LayoutConstants(20)
        @JvmField val KIND_TWENTY_ONE = LayoutConstants(21)
        @JvmField val KIND_TWENTY_TWO = LayoutConstants(22)
        @JvmField val KIND_TWENTY_THREE = LayoutConstants(23)
        /**
         * All four coordinates are NaN, so every ordered comparison against them is false.
         */
        @JvmField val UNSPECIFIED_BOUNDS = Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val KIND_TWENTY_FIVE = LayoutConstants(25)
        @JvmField val KIND_TWENTY_SIX = LayoutConstants(26)
        @JvmField val KIND_TWENTY_SEVEN = LayoutConstants(27)
        @JvmField val KIND_TWENTY_EIGHT = LayoutConstants(28)
        @JvmField val KIND_TWENTY_NINE = LayoutConstants(29)
    }
}
