// Stand-in for the decompiled one-argument restore lambda class RestoreFunction (kind 3 restores the PathSegment that
// SaverFunction kind 9 saves); its bodies are not in the tree, so none is rebuilt here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RestoreFunction implements Function1<Object, Object> {
    public final int kind;

    public RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        throw new IllegalStateException("RestoreFunction case " + this.kind + " has no body in this build");
    }
}
