// Stand-in for the animation state a running decay reports its end to (its isRunning flag, cleared by the scope's onCancel).
package unnamed;

public class ValueStore {
    public boolean isRunning = true;
}
