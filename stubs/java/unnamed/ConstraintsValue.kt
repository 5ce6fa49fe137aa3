// Stand-in for compose-ui-unit's Constraints (boxed) with its packed getters for Java callers; the real class decodes.
package unnamed

import androidx.compose.ui.unit.Constraints as UiConstraints

class ConstraintsValue(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is ConstraintsValue && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = UiConstraints(packedValue).toString()

    companion object {
        @JvmStatic fun minWidth(constraints: Long): Int = UiConstraints(constraints).minWidth

        @JvmStatic fun maxWidth(constraints: Long): Int = UiConstraints(constraints).maxWidth

        @JvmStatic fun minHeight(constraints: Long): Int = UiConstraints(constraints).minHeight

        @JvmStatic fun maxHeight(constraints: Long): Int = UiConstraints(constraints).maxHeight

        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}
