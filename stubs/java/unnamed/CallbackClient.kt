// Stand-in for the client CallbackDispatchTask sends its request to (owner not identified; FlowOperation, the name the
// decompiled file gives it, is the tree's Flow join).
package unnamed

interface CallbackClient {
    suspend fun dispatch(request: CallbackRequest)
}
