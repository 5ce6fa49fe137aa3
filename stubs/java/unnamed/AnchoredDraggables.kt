// Stand-ins for compose-foundation's AnchoredDraggable pieces as ThresholdCoroutine (AnchoredDraggableState.animateTo's
// body) uses them: AnchoredState (the state: its offset and the animation spec it holds), SpecBox (the spec), AnchorSet
// (DraggableAnchors: an anchor's position, NaN for none), DragScope (AnchoredDragScope: dragTo), and DragStepLambda, the
// per-frame block that drags to each animated value and keeps it.
package unnamed

import kotlin.jvm.internal.Ref

fun interface OffsetRead {
    fun read(): Float
}

class SpecHolder(@JvmField var current: Any?)

class SpecBox(@JvmField val spec: Any?)

class AnchoredState(@JvmField val offsetState: OffsetRead, @JvmField val specHolder: SpecHolder)

interface AnchorSet {
    fun positionOf(value: Any?): Float
}

interface DragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DragStepLambda(scope: DragScope, latest: Ref.FloatRef, kind: Int): (Float, Float) -> Any? = { value, velocity ->
    scope.dragTo(value, velocity)
    latest.element = value
    Unit
}
