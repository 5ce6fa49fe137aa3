// Stand-ins for the material3 ripple pieces DelegatingThemeAwareRippleNode reaches: ColorProducer,
// RippleNode (the ripple node it delegates to; drawing a ripple is a no-op here), RippleLocals (LocalRippleConfiguration, whose
// default is a configuration) and RippleConfigurationUpdate (its merged Function0; kind 0 is updateConfiguration).
package unnamed

fun interface ColorProducer {
    fun invoke(): Long
}

class RippleNode(
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: ColorProducer
) : ModifierNode()

class RippleConfiguration

object RippleLocals {
    @JvmField val configuration = LocalValue(RippleConfiguration())
}

class RippleConfigurationUpdate(@JvmField val payload: Any?, @JvmField val kind: Int) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val node = payload as DelegatingThemeAwareRippleNode
        if (FunctionWithArgs.currentValueOf(node, RippleLocals.configuration) == null) {
            val ripple = node.rippleNode
            if (ripple != null) {
                node.undelegate(ripple)
                node.rippleNode = null
            }
        } else if (node.rippleNode == null) {
            val ripple = RippleNode(node.interactionSource, node.bounded, node.radius, node.color)
            node.delegate(ripple)
            node.rippleNode = ripple
        }
    }
}
