// Stand-in for the decompiled lambda class IndexedLambda: AboutScreens' composable singletons (kinds 5, 6, 11, 12, 13) and the
// default factories of material3's LocalShapes (27) and MaterialIconDefaults' LocalIconStyle (6). None of their bodies is in
// the tree, so invoking one fails with its kind rather than doing made-up work.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda extends LambdaBase implements Function0<Object>, Function2<Object, Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw missing();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw missing();
    }

    private IllegalStateException missing() {
        return new IllegalStateException("IndexedLambda kind " + this.kind + " has no body in this build");
    }
}
