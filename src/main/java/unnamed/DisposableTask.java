/*
 * Effect cleanup object whose dispose() calls release() on the TaskController it was built with.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableTask implements DisposableEffectResult {
    public final TaskController controller;

    public DisposableTask(TaskController controller) {
        super();

        this.controller = controller;
    }

    @Override
    public final void dispose() {
        controller.release();
    }
}
