// Join: kotlin.jvm.functions.Function1 under the decompiled name ItemKeyMapper.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ItemKeyMapper extends Function1<Object, Object> {}
