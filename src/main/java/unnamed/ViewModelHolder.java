package unnamed;

/**
 * Holds the launcher holder passed in; it does nothing else.
 */
public final class ViewModelHolder extends ActivityResultLauncher {
    public final ActivityResultLauncherHolder launcherHolder;

    public ViewModelHolder(ActivityResultLauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }
}
