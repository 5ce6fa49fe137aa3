package unnamed

// Each case index loads the entry for the captured key from the reader.
class WordLoaderCoroutine(val reader: SearchIndexReader, val key: String, val caseIndex: Int) : suspend () -> Any? {

    /**
     * Every case index, including any out of range, calls prefetch with the same key.
     */
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> reader.prefetch(key)
            1 -> reader.prefetch(key)
            else -> reader.prefetch(key)
        }
    }
}
