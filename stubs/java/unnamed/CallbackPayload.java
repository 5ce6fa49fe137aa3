// Stand-in for the payload CallbackDispatchTask sends (owner not identified).
package unnamed;

public final class CallbackPayload {
}
