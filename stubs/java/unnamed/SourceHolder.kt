// Stand-in for what DelegatedSuspendCall calls its suspend operations on: a bottom sheet's state (partialExpand, hide,
// show, expand).
package unnamed

interface SourceHolder {
    suspend fun partialExpand()

    suspend fun hide()

    suspend fun show()

    suspend fun expand()
}
