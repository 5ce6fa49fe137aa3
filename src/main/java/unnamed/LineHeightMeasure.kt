package unnamed

class LineHeightMeasure {
    var key: Int
    var amount: Float = 0.0f
    val value: Any

    constructor(textLayout: TextLayout) {
        this.value = textLayout
        this.key = -1
    }

    /**
     * The second constructor leaves amount at zero; invoke adds each result from the source to it.
     */
    constructor(key: Int, source: LineHeightSource) {
        this.key = key
        this.value = source
    }

    fun horizontalPosition(index: Int, cacheVisited: Boolean, isUsed: Boolean, isPreceding: Boolean): Float {
        val l: TextLayout = this.value as TextLayout
        var onBoundary = false
        if (cacheVisited) {
            val line = l.layout.lineForOffset(index, cacheVisited)
            val lineStart = l.layout.getLineStart(line)
            val lineEnd = l.lineEnd(line)
            onBoundary = index == lineStart || index == lineEnd
        }
        // Cache key packs the offset with two flags, e.g. index 5, preceding, off a boundary gives
        // 21.
        val key = (index * 4) + if (isPreceding) if (onBoundary) 0 else 1 else if (onBoundary) 2 else 3
        if (this.key == key) {
            return this.amount
        }
        // Only a result computed with isUsed set replaces the cached key and amount; others are
        // returned uncached.
        val result = if (isPreceding) l.primaryHorizontal(index, cacheVisited) else l.secondaryHorizontal(index, cacheVisited)
        if (isUsed) {
            this.key = key
            this.amount = result
        }
        return result
    }

    suspend operator fun invoke(f: Float) {
        this.amount += ((this.value as LineHeightSource).invoke(f) as Number).toFloat()
    }
}
