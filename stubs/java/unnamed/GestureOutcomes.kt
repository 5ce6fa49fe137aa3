// Stand-ins for the tap-and-drag detector pieces GestureCoroutine uses (compose-foundation): GestureOutcome (how a wait for
// the next change ended: Drag, Up or Cancel; the file's FlowOperation, a flow type elsewhere), PendingDrag (the drag's
// start, a packed Offset; the file's LoadStateError, a paging type elsewhere) and CaseLambda (the block the
// timed wait runs).
package unnamed

enum class GestureOutcome { Drag, Up, Cancel }

class PendingDrag(@JvmField var start: Long)

class CaseLambda(@JvmField val kind: Int, @JvmField val drag: PendingDrag?)
