// Stand-in for the merged save lambda t02 (kind 3: SelectionRegistrarImpl's Saver saves the id counter).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class t02 implements Function2<Object, Object, Object> {
    public final int kind;

    public t02(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return ((TaskQueue) value).idGenerator.get();
    }
}
