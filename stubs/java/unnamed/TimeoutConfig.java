// Stand-in for a keyed, triggerable timeout (ActionHandler kind 8 triggers the ones its filter accepts).
package unnamed;

public abstract class TimeoutConfig {
    public Object key;

    public abstract void trigger();
}
