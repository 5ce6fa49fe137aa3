// Stand-in for the compose-foundation suspend fling whose frame is ContinuationState: flings run no animation here, so it
// ends at once and gives back the whole velocity (a boxed Velocity, DurationConverter) as left over.
package unnamed

object FlingSolver {
    @JvmStatic
    suspend fun solve(target: SolveTarget?, velocity: Long, block: ((Any?, Any?) -> Any?)?): Any? = DurationConverter(velocity)
}
