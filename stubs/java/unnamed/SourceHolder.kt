// Stand-in for what DelegatedSuspendCall calls its suspend operations on: a bottom sheet's state (first is partialExpand,
// second hide, third show, fourth expand).
package unnamed

interface SourceHolder {
    suspend fun first()

    suspend fun second()

    suspend fun third()

    suspend fun fourth()
}
