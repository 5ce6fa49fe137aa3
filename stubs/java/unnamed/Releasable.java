// Join: kotlin.jvm.functions.Function0 under the decompiled name Releasable (an Function0, the other name).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Releasable extends Function0 {
    default Object run() { return invoke(); }

    default Object descriptor() { return invoke(); }

    default Object release() { return invoke(); }
}
