// Stand-in for androidx.activity's ActivityResultLauncher (launch(input) starts the activity for its result), as activity-compose's
// ActivityResultLauncherHolder holds it.
package unnamed;

public abstract class ResultLauncher {
    public abstract void launch(Object input);

    /**
     * Does nothing here; androidx's unregisters the launcher's callback.
     */
    public void unregister() {
    }
}
