package unnamed

/**
 * Runs one of three task steps through the context's client and returns its result.
 * Kinds 0 and 2 use [execute], kind 1 uses [submit].
 */
class SourceLoader(
    private val context: ClientContext,
    private val counter: IntRef,
    private val kind: Int,
) {

    /**
     * Kind 1 goes through submit; 0, 2 and any other value go through execute, with other values
     * sent as step 2.
     */
    suspend operator fun invoke(): Result<Any?> = when (kind) {
        0 -> context.client.execute(TaskStep(context, counter, 0))
        1 -> context.client.submit(TaskStep(context, counter, 1))
        else -> context.client.execute(TaskStep(context, counter, 2))
    }
}
