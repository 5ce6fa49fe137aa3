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

    fun horizontalPosition(index: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout: TextLayout = this.value as TextLayout
        var onBoundary = false
        if (upstream) {
            val line = layout.layout.lineForOffset(index, upstream)
            val lineStart = layout.layout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            onBoundary = index == lineStart || index == lineEnd
        }
        // Cache key packs the offset with two flags, e.g. index 5, primary, off a boundary gives
        // 21.
        val key = (index * 4) + if (primary) if (onBoundary) 0 else 1 else if (onBoundary) 2 else 3
        if (this.key == key) {
            return this.amount
        }
        // Only a result computed with cache set replaces the cached key and amount; others are
        // returned uncached.
        val result = if (primary) layout.primaryHorizontal(index, upstream) else layout.secondaryHorizontal(index, upstream)
        if (cache) {
            this.key = key
            this.amount = result
        }
        return result
    }

    suspend operator fun invoke(f: Float) {
        this.amount += ((this.value as LineHeightSource).invoke(f) as Number).toFloat()
    }
}
