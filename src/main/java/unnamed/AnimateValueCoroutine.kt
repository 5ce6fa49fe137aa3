package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

suspend fun animateValue(
   scope: AnimationScope,
   target: FloatHolder,
   stateHolder: LimitHolder,
   gestureHolder: LimitHolder,
   maxStep: Float,
   host: MouseWheelScrollingLogic,
   speed: Float,
   config: AnimationConfig
) {
   val repeat = BooleanHolder()
   repeat.value = true
   // The loop repeats while a frame callback or awaitNextStep reports a further change.
   while (repeat.value) {
      repeat.value = false
      val delta = target.value - (stateHolder.value as WheelAnimationState).current.value
      val dragging = (gestureHolder.value as DragInfo).isDragging
      // A distance of at least maxStep while not dragging is animated; smaller distances, or any
      // distance while dragging, are applied at once.
      if (!dragging && !(abs(delta) < maxStep)) {
         // Jump by one step, then animate the remaining distance
         val step = sign(delta) * maxStep
         host.applyDelta(scope, step)
         val stepped = stateHolder.value as WheelAnimationState
         stateHolder.value = copyWithValue(stepped, stepped.current.value + step)

         val rawDuration = (abs(target.value - (stateHolder.value as WheelAnimationState).current.value) / speed).roundToInt()
         // The duration is capped at 100 ms. For example, a remaining distance of 300 at speed 2
         // gives 150, which is cut to 100.
         val durationMillis = if (rawDuration > 100) 100 else rawDuration
         val state = stateHolder.value as WheelAnimationState
         val endValue = target.value
         val onFrame = {
            if (host.hasPendingChange(gestureHolder, target, config)) repeat.value = true
         }
         val previous = FloatHolder()
         previous.value = state.current.value
         val spec = DurationSpec(durationMillis, linearEasing)
         animateState(state, endValue, spec) { value: Float ->
            host.applyDelta(scope, value - previous.value)
            previous.value = value
            onFrame()
         }
         if (!repeat.value) {
            // The wait is 50 ms minus the animation time and goes negative when the animation took
            // longer than 50 ms.
            repeat.value = host.awaitNextStep(gestureHolder, target, config, stateHolder, 50L - durationMillis)
         }
         continue
      }

      host.applyDelta(scope, delta)
      repeat.value = host.awaitNextStep(gestureHolder, target, config, stateHolder, 50L)
   }
}
