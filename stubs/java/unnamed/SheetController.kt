// Stand-in for the ModalBottomSheet holder DeferredAction acts on: the sheet's draggable state (state), the three anchor
// points DeferredAction kind 0 stores, and the sheet operations (as SheetState's) for DelegatedSuspendCall.
package unnamed

class SheetController(@JvmField val sheet: SheetState) : SourceHolder by sheet {
    @JvmField
    val state = sheet.draggableState

    @JvmField
    var primaryAnchor: AnchorPoint? = null

    @JvmField
    var secondaryAnchor: AnchorPoint? = null

    @JvmField
    var tertiaryAnchor: AnchorPoint? = null
}
