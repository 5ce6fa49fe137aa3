// Stand-in for compose-ui-unit's Constraints (boxed) with its packed getters, copy and offset for Java callers (whose
// names for the real ones are mangled); the real class decodes.
package unnamed

import androidx.compose.ui.unit.Constraints as UiConstraints
import androidx.compose.ui.unit.offset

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

        /** Constraints.copy with its defaults mask: bits 1, 2, 4, 8 keep the current minWidth, maxWidth, minHeight, maxHeight. */
        @JvmStatic @JvmName("copy")
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): UiConstraints {
            val current = UiConstraints(constraints)
            return current.copy(
                if (mask and 1 != 0) current.minWidth else minWidth,
                if (mask and 2 != 0) current.maxWidth else maxWidth,
                if (mask and 4 != 0) current.minHeight else minHeight,
                if (mask and 8 != 0) current.maxHeight else maxHeight
            )
        }

        @JvmStatic @JvmName("offset")
        fun offset(constraints: Long, horizontal: Int, vertical: Int): UiConstraints =
            UiConstraints(constraints).offset(horizontal, vertical)
    }
}
