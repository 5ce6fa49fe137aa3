/*
 * Wraps the payload in one callback request and passes it to the client, with the variant choosing
 * only the callback id.
 */
package unnamed

internal class CallbackDispatchTask(
    private val variant: Int,
    private val client: CallbackClient,
    private val requestPayload: CallbackPayload,
) {
    suspend operator fun invoke() {
        val request = when (variant) {
            // Variant 0 uses callback id 1, and every other value uses id 3.
            0 -> CallbackRequest(payload = requestPayload, callbackId = 1)
            else -> CallbackRequest(payload = requestPayload, callbackId = 3)
        }
        client.dispatch(request)
    }
}
