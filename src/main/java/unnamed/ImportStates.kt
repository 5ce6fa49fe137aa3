package unnamed

/** The state of an import of picked dictionary files (Idle, Importing(progress), Error(message), Completed, Cancelled). */
interface ImportState

/** No import running or waiting: the idle import state. */
object ImportIdle : ImportState {
    /**
     * The toString names match the state names listed in ImportState's comment.
     */
    override fun toString() = "Idle"
}

/** Every picked file was handled. */
object ImportFinished : ImportState {
    /**
     * Prints as Completed, the name the state list uses.
     */
    override fun toString() = "Completed"
}

/** The import was cancelled; the files it had copied are removed. */
object ImportCancelled : ImportState {
    override fun toString() = "Cancelled"
}

/** A dictionary file error with its message and cause. */
open class DictionaryException(message: String?, cause: Throwable?) : Exception(message, cause)
