package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DelegatedSuspendCall(private val source: SourceHolder, completion: Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Any variant outside 1 to 6, including 0, falls through to first.
            1, 3 -> source.second()
            2, 5 -> source.third()
            4, 6 -> source.fourth()
            else -> source.first()
        }
    }
}
