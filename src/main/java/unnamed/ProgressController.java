/*
 * Publishes the progress of one named task through two state flows: progressState carries only the
 * status, and targetState carries a status with a fraction clamped to 0..1. updateState writes
 * both flows. restartAnimation cancels any held animation job, publishes cancelled at zero and
 * launches a reset task on the controller's own scope. updateFromAnimation feeds in new fractions
 * and keeps the current status.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.Dispatchers;

public final class ProgressController {
    public static final int INITIAL_STEP = 0;
    /**
     * Two seconds as a kotlin Duration, the same span as DURATION_MILLIS.
     */
    public static final long DELAY;
    /** DELAY in milliseconds, as the cleanup waits it. */
    public static final long DURATION_MILLIS = 2000L;
    public final DatasetRepository repository;
    public Job animationJob;
    public final StateFlow progressState;
    public final StateFlow targetState;
    public final StateFlowImpl progressFlow;
    public final StateFlowImpl targetFlow;
    public final CoroutineScope scope;

    public final String name;

    public final Mutex mutex;

    static {
        CoroutineDispatcher delayContext = Dispatchers.getDefault();
        DELAY = DurationKt.toDuration(2, DurationUnit.SECONDS);
    }

    public ProgressController(DatasetRepository repository, String name) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        this.repository = repository;
        this.name = name;
        // The supervisor job keeps one failing task from cancelling the others in this scope; the
        // work runs on the IO dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ioDispatcher));
        StatusIdle initialStatus = StatusIdle.INSTANCE;
        this.progressFlow = AboutScreens.mutableStateFlow(initialStatus);
        this.progressState = FlowKt.asStateFlow(this.progressFlow);
        // Starts idle at zero, so targetState always holds a snapshot.
        this.targetFlow = AboutScreens.mutableStateFlow(new ProgressSnapshot(initialStatus, 0.0f));
        this.targetState = FlowKt.asStateFlow(this.targetFlow);
        this.mutex = MutexKt.Mutex(false);
    }

    /**
     * Example: progress 0.37 and step 10 give 37 and then 3. Progress 1.5 clamps to 100, which is
     * returned whole rather than divided. A step of 0 throws ArithmeticException for any fraction
     * below 1.
     */
    public static final int toPercentStep(ProgressController controller, float progress, int step) {
        int percent = RangesKt.coerceIn((int) (RangesKt.coerceIn(progress, 0.0f, 1.0f) * 100.0f), 0, 100);
        if (percent >= 100) {
            return 100;
        }
        return percent / step;
    }

    /**
     * Takes the status from targetState so that only the fraction changes.
     */
    public static void updateFromAnimation(ProgressController controller, float progress) {
        controller.updateState(((ProgressSnapshot) controller.targetState.getValue()).status, progress);
    }

    public final void restartAnimation() {
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cancelled at zero is published before the reset task is launched.
        updateState(StatusCancelled.INSTANCE, 0.0f);
        ProgressResetTask task = new ProgressResetTask(this, null, 0);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
    }

    /**
     * The fraction is clamped to 0..1; both flows take the new values.
     */
    public final void updateState(ProgressStatus status, float progress) {
        ProgressSnapshot snapshot = new ProgressSnapshot(status, RangesKt.coerceIn(progress, 0.0f, 1.0f));
        this.targetFlow.setValue(snapshot);
        this.progressFlow.setValue(status);
    }
}
