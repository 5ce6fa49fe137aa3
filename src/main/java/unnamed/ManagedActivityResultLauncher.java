package unnamed;

/**
 * Holds the launcher holder passed in; it does nothing else.
 */
public final class ManagedActivityResultLauncher extends ActivityResultLauncher {
    public final ActivityResultLauncherHolder launcherHolder;

    /**
     * The holder is stored exactly as passed; a null holder is not rejected here.
     */
    public ManagedActivityResultLauncher(ActivityResultLauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }
}
