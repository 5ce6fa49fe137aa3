/*
 * Moves the animator to startValue: kinds 0 and 1 animate there with a spring, and any other kind
 * snaps there instantly.
 */
package unnamed

class StartValueAnimation(val animator: AnimatableValue, val startValue: Float, val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0, 1 -> animator.animateTo(startValue, unnamed.SpringFactory.spring(0.0f, 1_500.0f, null, 5))
            else -> animator.snapTo(startValue)
        }
    }
}
