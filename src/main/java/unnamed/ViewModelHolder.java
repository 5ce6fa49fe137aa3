package unnamed;

/**
 * Holds the launcher holder passed in; it does nothing else.
 */
public final class ViewModelHolder extends zz {
    public final u3 launcherHolder;

    public ViewModelHolder(u3 launcherHolder) {
        this.launcherHolder = launcherHolder;
    }
}
