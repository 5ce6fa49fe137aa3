/*
 * Moves a scroll position toward target through host.applyDelta. A distance of at least maxStep,
 * when no drag is active, is covered by one signed jump followed by a linear animation of the
 * rest. Smaller distances, and any distance during a drag, are applied at once. The loop runs
 * again whenever a frame callback or awaitNextStep reports a new change.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

suspend fun animateValue(
   scope: AnimationScope,
   target: Ref.FloatRef,
   stateHolder: Ref.ObjectRef<Any?>,
   gestureHolder: Ref.ObjectRef<Any?>,
   maxStep: Float,
   host: MouseWheelScrollingLogic,
   speed: Float,
   config: AnimationConfig
) {
   val repeat = Ref.BooleanRef()
   repeat.element = true
   while (repeat.element) {
      repeat.element = false
      val delta = target.element - (stateHolder.element as WheelAnimationState).current.element
      val dragging = (gestureHolder.element as DragInfo).isDragging
      // With maxStep 20, a delta of 30 jumps 20 and animates the remaining 10.
      if (!dragging && !(abs(delta) < maxStep)) {
         // Jump by one step, then animate the remaining distance
         val step = sign(delta) * maxStep
         host.applyDelta(scope, step)
         val stepped = stateHolder.element as WheelAnimationState
         // The state is replaced so the animation below starts from the stepped value.
         stateHolder.element = copyWithValue(stepped, stepped.current.element + step)

         val rawDuration = (abs(target.element - (stateHolder.element as WheelAnimationState).current.element) / speed).roundToInt()
         // Remaining distance divided by speed, rounded and capped at 100 ms: a distance of 10 at
         // speed 0.5 gives 20 ms.
         val durationMillis = if (rawDuration > 100) 100 else rawDuration
         val state = stateHolder.element as WheelAnimationState
         val endValue = target.element
         val onFrame = {
            if (host.hasPendingChange(gestureHolder, target, config)) repeat.element = true
         }
         // Remembers the last frame value, so that applyDelta receives only the per-frame
         // difference.
         val previous = Ref.FloatRef()
         previous.element = state.current.element
         val spec = DurationSpec(durationMillis, linearEasing)
         animateState(state, endValue, spec) { value: Float ->
            host.applyDelta(scope, value - previous.element)
            previous.element = value
            onFrame()
         }
         // If a frame already flagged a change, the loop repeats without waiting.
         if (!repeat.element) {
            repeat.element = host.awaitNextStep(gestureHolder, target, config, stateHolder, 50L - durationMillis)
         }
         continue
      }

      host.applyDelta(scope, delta)
      repeat.element = host.awaitNextStep(gestureHolder, target, config, stateHolder, 50L)
   }
}
