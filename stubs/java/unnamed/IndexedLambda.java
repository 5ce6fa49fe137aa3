// Stand-in for the decompiled lambda class IndexedLambda: AboutScreens' composable singletons (kinds 5, 6, 11, 12, 13) and the
// default factories of material3's LocalShapes (27: the default Shapes) and AlertDialogKt's LocalBasicAlertDialogOverride (6: the
// default BasicAlertDialogOverride). The composable bodies are not in the tree, so invoking one fails with its kind rather
// than doing made-up work.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexedLambda extends Lambda<Object> implements Function0<Object>, Function2<Object, Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            return BasicAlertDialogOverride.DEFAULT;
        }
        if (kind == 27) {
            return new MaterialShapes();
        }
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
