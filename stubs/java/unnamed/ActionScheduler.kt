// Stand-in for the scheduler ScheduledActionCoroutine hands its action to (owner not identified): a dispatcher with its
// scheduler (ScheduledDispatcher), the scheduled action (ScheduledAction) and the scheduler, which keeps each action with the
// continuation to resume once the action has run; no scheduler runs the queue in this build and nothing in the app reaches it.
package unnamed

import kotlin.coroutines.Continuation

class ScheduledAction(@JvmField val action: Any?, @JvmField val kind: Int)

class ScheduledDispatcher(@JvmField val scheduler: ActionScheduler)

class ActionScheduler {
    @JvmField val queue = ArrayList<Pair<ScheduledAction, Continuation<Any?>>>()

    companion object {
        @JvmStatic
        fun dispatch(scheduler: ActionScheduler, action: ScheduledAction, continuation: Continuation<Any?>) {
            synchronized(scheduler.queue) { scheduler.queue.add(action to continuation) }
        }
    }
}
