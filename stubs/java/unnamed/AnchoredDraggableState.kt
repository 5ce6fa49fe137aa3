// Stand-in for compose-foundation's AnchoredDraggableState over SheetValue as material3's sheet states hold it: the current
// value (a snapshot state), the confirmValueChange check and the anchors (MapDraggableAnchors); animateTo settles on the
// value at once (no frame clock animates it here, and no gesture drags it).
package unnamed

import androidx.compose.runtime.mutableStateOf

class AnchoredDraggableState(initialValue: SheetValue, @JvmField val confirmValueChange: Function1<Any?, Any?>, anchors: Map<SheetValue, Float>) {
    @JvmField
    val currentValue = mutableStateOf(initialValue)
    private val anchors = MapDraggableAnchors(anchors)

    fun anchors(): MapDraggableAnchors = anchors

    suspend fun animateTo(value: SheetValue) {
        currentValue.value = value
    }
}
