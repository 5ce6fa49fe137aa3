// Join: kotlin.jvm.functions.Function1 under the decompiled name OperationListener.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OperationListener extends Function1<Object, Object> {}
