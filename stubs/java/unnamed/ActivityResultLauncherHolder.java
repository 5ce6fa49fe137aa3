// Stand-in for activity-compose's ActivityResultLauncherHolder as ManagedActivityResultLauncher holds it: the launcher registered on the activity.
package unnamed;

public final class ActivityResultLauncherHolder {
    public ResultLauncher launcher;

    public ActivityResultLauncherHolder(ResultLauncher launcher) {
        this.launcher = launcher;
    }
}
