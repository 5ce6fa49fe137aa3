// Join: kotlin.jvm.functions.Function0 under the decompiled name Releasable (an ActionFunction, the other name).
package unnamed;

public interface Releasable extends ActionFunction {
    default Object run() { return invoke(); }

    default Object descriptor() { return invoke(); }

    default Object release() { return invoke(); }
}
