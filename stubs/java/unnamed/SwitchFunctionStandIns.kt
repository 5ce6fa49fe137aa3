// Stand-ins for the library pieces SwitchFunction's merged Function0 cases reach: a shader brush's cached shader
// (ShaderBrushState, StateValue, BrushSource), material3's dismiss state (DismissHolder, ModalController, DismissedState,
// DismissReason), a modifier node whose pending work is dropped before it invalidates (ViewHolderState), foundation's
// selection handle drag (HandleDragState, DragMode), the text classifier's activity options (OptionsFactory, API 34), an
// attached item's resolver (ItemHolder, Empty), a time source (MonotonicSource, ElapsedMark), a toggle (Toggle) and a 96-bit
// value (Vector4).
package unnamed

import android.app.ActivityOptions

interface StateValue {
    fun getValue(): Any?
}

class BrushSource(@JvmField val shader: android.graphics.Shader?)

class ShaderBrushState(@JvmField val brush: BrushSource, @JvmField val size: StateValue)

interface ModalController {
    fun currentValue(): Any?
    fun setValue(value: Any?)
}

class DismissHolder(@JvmField val controller: ModalController)

class DismissedState

enum class DismissReason { Default, Dismissed }

abstract class ViewHolderState : ModifierNode() {
    @JvmField var pending: Any? = null
}

enum class DragMode { Touch, Mouse }

class HandleDragState(
    @JvmField val canDrag: Boolean, @JvmField val controller: DragController, @JvmField val source: Any?, @JvmField val handle: Any?,
    @JvmField val offsetState: androidx.compose.runtime.State<PackedOffset>
) {
    companion object {
        /** The handle's position for the dragged offset; with no layout to clamp it to, the offset itself. */
        @JvmStatic
        fun computePosition(source: Any?, controller: DragController, handle: Any?, offset: Long): Long = offset
    }
}

class DragController(@JvmField val inputMode: androidx.compose.runtime.State<DragMode>)

object OptionsFactory {
    @JvmStatic
    fun prepare(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}

abstract class ItemHolder(@JvmField val isAttached: Boolean) {
    /** The value the attached item reads (a composition local's current value). */
    abstract fun resolve(): Any?
}

object Empty {
    @JvmField val DEFAULT = Any()
}

fun interface MonotonicSource {
    fun now(): Long
}

class ElapsedMark(@JvmField val time: Long)

class Toggle(@JvmField val checked: Boolean, @JvmField val onToggle: (Any?) -> Any?)

class Vector4(@JvmField val high: Int, @JvmField val middle: Int, @JvmField val low: Int)
