// Stand-ins for the material3 ripple pieces DelegatingThemeAwareRippleNode reaches: zq (ColorProducer),
// oa (the ripple node it delegates to; drawing a ripple is a no-op here), RippleLocals (LocalRippleConfiguration, whose
// default is a configuration) and u10 (its merged Function0; kind 0 is updateConfiguration).
package unnamed

fun interface zq {
    fun invoke(): Long
}

class oa(
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: zq
) : ModifierNode()

class RippleConfiguration

object RippleLocals {
    @JvmField val configuration = LocalValue(RippleConfiguration())
}

class u10(@JvmField val payload: Any?, @JvmField val kind: Int) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val node = payload as DelegatingThemeAwareRippleNode
        if (FunctionWithArgs.currentValueOf(node, RippleLocals.configuration) == null) {
            val ripple = node.rippleNode
            if (ripple != null) {
                node.undelegate(ripple)
                node.rippleNode = null
            }
        } else if (node.rippleNode == null) {
            val ripple = oa(node.interactionSource, node.bounded, node.radius, node.color)
            node.delegate(ripple)
            node.rippleNode = ripple
        }
    }
}
