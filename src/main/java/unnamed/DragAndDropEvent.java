/*
 * Wraps the platform DragEvent unchanged in a final field.
 */
package unnamed;

import android.view.DragEvent;

public final class DragAndDropEvent {
    public final DragEvent event;

    public DragAndDropEvent(DragEvent dragEvent) {
        this.event = dragEvent;
    }
}
