// Stand-in for material3's SheetState: its AnchoredDraggableState (draggableState, anchors Hidden, PartiallyExpanded unless
// skipped, Expanded) and the operations DelegatedSuspendCall runs (partialExpand, hide, show, expand).
package unnamed

class SheetState(@JvmField val skipPartiallyExpanded: Boolean, confirmValueChange: Function1<Any?, Any?>) : SourceHolder {
    @JvmField
    val draggableState = AnchoredDraggableState(SheetValue.Hidden, confirmValueChange, anchorsOf(skipPartiallyExpanded))

    val isVisible: Boolean
        get() = draggableState.currentValue.value != SheetValue.Hidden

    /**
     * No check here, unlike material3, which throws on partialExpand when skipPartiallyExpanded is
     * set.
     */
    override suspend fun partialExpand() = draggableState.animateTo(SheetValue.PartiallyExpanded)

    override suspend fun hide() = draggableState.animateTo(SheetValue.Hidden)

    override suspend fun show() =
        draggableState.animateTo(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)

    override suspend fun expand() = draggableState.animateTo(SheetValue.Expanded)

    companion object {
        /** The sheet's anchors as offsets from the top; the tree does not measure, so they are in fractions of its height. */
        @JvmStatic
        fun anchorsOf(skipPartiallyExpanded: Boolean): Map<SheetValue, Float> =
            if (skipPartiallyExpanded) mapOf(SheetValue.Hidden to 1f, SheetValue.Expanded to 0f)
            else mapOf(SheetValue.Hidden to 1f, SheetValue.PartiallyExpanded to 0.5f, SheetValue.Expanded to 0f)
    }
}
