// Stand-in for compose-ui-text's NonNullValueClassSaver: a Saver made of a save and a restore function.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaverPair implements androidx.compose.runtime.saveable.Saver, ValueSaver {
    public final Function2 saveFn;
    public final Function1 restoreFn;

    public SaverPair(Function2 save, Function1 restore) {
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

    /** Restorer's step: this saver's save of the value in the scope. */
    @Override
    public Object restore(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return save(scope, value);
    }
}
