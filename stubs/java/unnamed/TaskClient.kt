// Stand-in for the client SourceLoader hands its steps to (owner not identified): execute runs a step, submit queues it.
package unnamed

interface TaskClient {
    suspend fun execute(step: TaskStep): Result<Any?>

    suspend fun submit(step: TaskStep): Result<Any?>
}
