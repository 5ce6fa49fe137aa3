package unnamed

internal class DelegatedSuspendCall(private val variant: Int, private val source: SourceHolder) {
    suspend operator fun invoke() {
        when (variant) {
            // Any variant outside 1 to 6, including 0, falls through to first.
            1, 3 -> source.second()
            2, 5 -> source.third()
            4, 6 -> source.fourth()
            else -> source.first()
        }
    }
}
