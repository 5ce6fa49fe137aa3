package unnamed

import com.example.research.R

/** What the service's progress notification shows: the fraction of the whole work, its percent, and the title. */
data class ProgressValue(@JvmField val fraction: Float, @JvmField val percent: Int, @JvmField val titleRes: Int) {
    companion object {
        /**
         * The indexing after an import (the second half of its work) or after a download (the last 40%, after
         * download and unpacking).
         */
        @JvmStatic
        fun progressFor(state: ProgressState, afterImport: Boolean): ProgressValue {
            val start = if (afterImport) 0.5f else 0.6f
            // Maps progress onto the tail of the bar. After an import, 0.5 becomes 0.5 + 0.5 × 0.5
            // = 0.75; after a download, 0.5 becomes 0.6 + 0.4 × 0.5 = 0.8.
            val fraction = start + (1f - start) * state.progress.coerceIn(0f, 1f)
            // The percent truncates, so 0.999 shows as 99.
            return ProgressValue(fraction, (fraction * 100).toInt().coerceIn(0, 100), R.string.notification_indexing_title)
        }
    }
}

/** The import's second stage (unpacking the copied files), with its fraction. */
data class SecondImportStage(@JvmField val progress: Float) : ImportState

/** Between the import's copying and its unpacking. */
object BetweenImportStages : ImportState {
    override fun toString() = "BetweenImportStages"
}
