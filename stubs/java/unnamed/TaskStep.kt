// Stand-in for the step SourceLoader builds (owner not identified): its context, counter and kind (0, 1 or 2).
package unnamed

class TaskStep(@JvmField val context: ClientContext, @JvmField val counter: IntRef, @JvmField val kind: Int)
