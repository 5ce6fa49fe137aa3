// Stand-in for compose-runtime's DisposableEffectResult: what a DisposableEffect returns, disposed on leaving.
package unnamed;

public abstract class TaskBase {
    public abstract void onDispose();
}
