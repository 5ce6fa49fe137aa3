// Stand-in for the merged restore lambda (kind 16: SelectionRegistrarImpl's Saver restores a registrar from its id counter).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionRegistrarRestore implements Function1<Object, Object> {
    public final int kind;

    public SelectionRegistrarRestore(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new SelectionRegistrarImpl((Long) saved);
    }
}
