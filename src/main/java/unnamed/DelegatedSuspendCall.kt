/*
 * Runs as a coroutine block and turns the variant into one call on the sheet: hide, show, expand
 * or partial expand.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DelegatedSuspendCall(private val sheet: SourceHolder, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Any variant outside 1 to 6, including 0, falls through to partialExpand.
            1, 3 -> sheet.hide()
            2, 5 -> sheet.show()
            // Variants 4 and 6 give a full expand, not the partial expand used for other values.
            4, 6 -> sheet.expand()
            else -> sheet.partialExpand()
        }
    }
}
