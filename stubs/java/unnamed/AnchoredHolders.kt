// Stand-ins for the pieces AnimateFloatSuspendLambda reaches (compose-foundation): in mode 0, ScrollByOffsetHolder (the
// file's AnimationHolder, other things elsewhere) whose semantics node's configuration (SemanticsConfig) holds the
// ScrollByOffset action (ActionKeys) and the scroll range (PropertyKeys, RangeInfo = ScrollAxisRange); in mode 1,
// AnchoredHolder and its AnchoredMotionState (AnchoredDraggableState: the current value, the target for a position and
// velocity, confirmValueChange, and anchoredDrag to a target on an explicit continuation) with AnimationProducer (the block
// that animates the drag to the target at the velocity).
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties

typealias RangeInfo = androidx.compose.ui.semantics.ScrollAxisRange

object ActionKeys {
    @JvmField val offsetAction: Any = SemanticsActions.ScrollByOffset
}

object PropertyKeys {
    @JvmField val rangeKey: Any = SemanticsProperties.VerticalScrollAxisRange
}

class SemanticsConfig {
    @JvmField val props = HashMap<Any?, Any?>()

    /** SemanticsConfiguration.get: the value set under the key; a key not set is an error. */
    fun valueOf(key: Any?): Any? = if (props.containsKey(key)) props[key] else throw IllegalStateException("Key not present: $key")
}

class SemanticsNodeView(@JvmField val config: SemanticsConfig)

class ScrollByOffsetHolder(@JvmField val node: SemanticsNodeView)

abstract class AnchoredMotionState(@JvmField val current: State<Any?>, @JvmField val confirmChange: (Any?) -> Any?) {
    abstract fun position(): Float

    abstract fun targetFor(position: Float, velocity: Float, current: Any?): Any?

    abstract fun moveTo(target: Any?, priority: MutatePriority, block: AnimationProducer, continuation: Any?): Any?
}

class AnchoredHolder(@JvmField val state: AnchoredMotionState)

class AnimationProducer(@JvmField val state: AnchoredMotionState, @JvmField val velocity: Float, @JvmField val completion: Any?)
