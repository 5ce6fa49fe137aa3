package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class KeyFilter implements Function1 {
    public final Set keys;
    public final int kind;

    public KeyFilter(Set keys, int kind) {
        this.kind = kind;
        this.keys = keys;
    }

    /**
     * kind 0 tests DocumentFileInfo names against keys. Any other kind tests the ids of stored
     * dictionary rows (DictionaryConfig).
     */
    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Set set = this.keys;
        switch (i) {
            case 0:
                return Boolean.valueOf(set.contains(((DocumentFileInfo) p0).name));
            default:
                return Boolean.valueOf(set.contains(((DictionaryConfig) p0).id));
        }
    }
}
