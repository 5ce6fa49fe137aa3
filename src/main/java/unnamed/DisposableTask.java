package unnamed;

public final class DisposableTask extends TaskBase {
    public final TaskController controller;

    public DisposableTask(TaskController controller) {
        super();

        this.controller = controller;
    }

    @Override
    public final void onDispose() {
        // Disposing the task always releases its controller.
        controller.release();
    }
}
