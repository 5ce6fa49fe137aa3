// Join: kotlin.jvm.functions.Function1 under the decompiled name ProgressListener.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ProgressListener extends Function1<Object, Object> {
    default Object apply(Object o) { return invoke(o); }
    default Object onProgress(Object o) { return invoke(o); }
}
