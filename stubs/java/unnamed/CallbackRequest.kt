// Stand-in for the request CallbackDispatchTask sends (owner not identified): a payload and a callback id.
package unnamed

class CallbackRequest(val payload: CallbackPayload, val callbackId: Int)
