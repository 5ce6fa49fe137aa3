// Stand-in for compose-runtime-saveable's Saver(save, restore) (the kind argument is the decompiled lambda's arity tag).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Saver implements androidx.compose.runtime.saveable.Saver {
    public final int kind;
    public final Function2 saveFn;
    public final Function1 restoreFn;

    public Saver(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.saveFn = save;
        this.restoreFn = restore;
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return this.saveFn.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return this.restoreFn.invoke(value);
    }
}
