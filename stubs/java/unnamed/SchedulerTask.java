// Join: kotlinx.coroutines.scheduling.Task (kotlinx's SchedulerTask) under the decompiled name SchedulerTask.
package unnamed;

public abstract class SchedulerTask extends kotlinx.coroutines.scheduling.Task {
    public SchedulerTask() {
        super();
    }

    public SchedulerTask(long submissionTime, boolean taskContext) {
        super(submissionTime, taskContext);
    }
}
