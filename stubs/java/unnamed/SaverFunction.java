// Stand-in for the decompiled two-argument saver lambda class SaverFunction (kind 9 saves a PathSegment for MultiCaseFunction
// kind 22); its bodies are not in the tree, so none is rebuilt here.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaverFunction implements Function2<Object, Object, Object> {
    public final int kind;

    public SaverFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        // Every case throws here, whereas the library's savers return a saved value.
        throw new IllegalStateException("SaverFunction case " + this.kind + " has no body in this build");
    }
}
