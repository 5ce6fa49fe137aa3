// Stand-in for the merged save lambda (kind 3: SelectionRegistrarImpl's Saver saves the id counter).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectionRegistrarSave implements Function2<Object, Object, Object> {
    public final int kind;

    public SelectionRegistrarSave(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return ((SelectionRegistrarImpl) value).incrementId.get();
    }
}
