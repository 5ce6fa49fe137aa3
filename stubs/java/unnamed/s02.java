// Stand-in for the merged restore lambda s02 (kind 16: SelectionRegistrarImpl's Saver restores a registrar from its id counter).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class s02 implements Function1<Object, Object> {
    public final int kind;

    public s02(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new TaskQueue((Long) saved);
    }
}
