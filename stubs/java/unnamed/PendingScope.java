// Join: kotlin.jvm.functions.Function2 under the decompiled name PendingScope (withTimeoutOrNull's block, suspend CoroutineScope.() -> T).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface PendingScope extends Function2 {}
