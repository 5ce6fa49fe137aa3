package unnamed

// Each case index loads the entry for the captured key from the source.
class WordLoaderCoroutine(val source: SearchIndexReader, val key: String, val caseIndex: Int) : suspend () -> Any? {

    /**
     * Every case index, including any out of range, calls prefetch with the same key.
     */
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> source.prefetch(key)
            1 -> source.prefetch(key)
            else -> source.prefetch(key)
        }
    }
}
