// Stand-in for compose-runtime's Recomposer state as its effect-job completion handler (ActionHandler kind 3) shuts it down.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class RecomposeRunner {
    public final Object lock = new Object();
    /** The runner's effect job, null once it has none. */
    public Job job;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RunState.Inactive);
    /** The job running recompositions. */
    public Job runner;
    public Throwable closeCause;

    public RecomposeRunner(Job job) {
        this.job = job;
    }
}
