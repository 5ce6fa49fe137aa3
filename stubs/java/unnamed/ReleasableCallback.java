// Stand-in for the disposable effect of a view-bound handle (kind 3): released when it leaves the composition.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReleasableCallback implements Function1 {
    public final Function0 releasable;
    public final int kind;

    public ReleasableCallback(Function0 releasable, int kind) {
        this.releasable = releasable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) releasable::invoke;
    }
}
