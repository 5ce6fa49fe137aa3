// Stand-in for the compose-foundation suspend layout step whose frame is LayoutContinuation: laying out is a no-op in this
// tree, so it ends at once.
package unnamed

object LayoutUtil {
    @JvmStatic
    suspend fun layoutPage(state: PageLayoutState?, offset: Long, block: ((Any?) -> Any?)?) {
    }
}
