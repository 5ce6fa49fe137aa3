package unnamed;

import java.util.List;

/**
 * What the root screen reads from the view model: whether a refresh runs, the import and export statuses, and whether the
 * installed dictionaries have loaded (items: the list). The root is busy while any of them is under way.
 */
public final class MainUiState {
    public final Refresh refresh;
    public final ImportStatus importStatus;
    public final ExportStatus exportStatus;
    public final boolean loaded;
    /**
     * A raw List, so the element type is not fixed here.
     */
    public final List items;

    public MainUiState(Refresh refresh, ImportStatus importStatus, ExportStatus exportStatus, boolean loaded, List items) {
        this.refresh = refresh;
        this.importStatus = importStatus;
        this.exportStatus = exportStatus;
        this.loaded = loaded;
        this.items = items;
    }

    /** A refresh of the dictionaries: active while it runs. */
    public static final class Refresh {
        /**
         * Shared idle instance. Refresh defines no equals, so comparing with it is by identity.
         */
        public static final Refresh IDLE = new Refresh(false);
        public final boolean active;

        public Refresh(boolean active) {
            this.active = active;
        }
    }
}
