// Stand-in for activity-compose's ActivityResultLauncherHolder as ViewModelHolder holds it: the launcher registered on the activity.
package unnamed;

public final class u3 {
    public ResultLauncher launcher;

    public u3(ResultLauncher launcher) {
        this.launcher = launcher;
    }
}
