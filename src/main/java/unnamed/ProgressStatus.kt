package unnamed

/** A download's progress status as ProgressController keeps it. */
sealed class ProgressStatus

/** No download running or shown (the controller's start, and a cancel after its delay). */
object StatusIdle : ProgressStatus()

/** The download was cancelled (shown for the delay). */
object StatusCancelled : ProgressStatus()

/** The status with the fraction done (0..1). */
data class ProgressSnapshot(@JvmField val status: ProgressStatus, @JvmField val fraction: Float)
