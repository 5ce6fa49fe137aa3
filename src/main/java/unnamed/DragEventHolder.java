package unnamed;

import android.view.DragEvent;

/**
 * Wraps a platform DragEvent so it can be passed as a plain value.
 */
public final class DragEventHolder {
    public final DragEvent event;

    public DragEventHolder(DragEvent dragEvent) {
        this.event = dragEvent;
    }
}
