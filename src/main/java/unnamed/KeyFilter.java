package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class KeyFilter implements Function1 {
    public final Set keys;
    public final int kind;

    public KeyFilter(Set set, int i) {
        this.kind = i;
        this.keys = set;
    }

    /**
     * kind 0 tests DocumentFileInfo names against keys. Any other kind tests FlagItem keys.
     * (FlagItem is the stored dictionary row DictionaryConfig; its key is the id.)
     */
    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Set set = this.keys;
        switch (i) {
            case 0:
                boolean z = set.contains(((DocumentFileInfo) p0).name);
                return Boolean.valueOf(z);
            default:
                boolean z2 = set.contains(((DictionaryConfig) p0).id);
                return Boolean.valueOf(z2);
        }
    }
}
