// Stand-ins for compose-foundation's AnchoredDraggable pieces as SmoothingStep (AnchoredDraggableState.animateTo's block)
// uses them: SmoothingOwner (the state: its offset, read as animation.progress), SmoothingSource (DraggableAnchors: the
// position of a target value, NaN for none), SmoothingTarget (the target value), ValueListener (the animation spec) and
// ValueApplier, the per-frame block that drags the scope (AnimatedValues) to each value and keeps it.
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package unnamed

import kotlin.jvm.internal.Ref

fun interface FloatReading {
    fun get(): Float
}

class SmoothingAnimation(@JvmField val progress: FloatReading)

class SmoothingOwner(@JvmField val animation: SmoothingAnimation)

interface SmoothingTarget

interface SmoothingSource {
    fun sample(target: SmoothingTarget): Float
}

interface ValueListener

fun ValueApplier(scope: AnimatedValues?, latest: Ref.FloatRef, kind: Int): (Float, Float) -> Any? = { value, _ ->
    AnimatedValues.applyValue(scope, value)
    latest.element = value
    Unit
}
