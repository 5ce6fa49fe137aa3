// Stand-in for androidx.collection's emptyLongObjectMap() (LongObjectMapKt; a, as a MutableLongObjectMap that stays empty).
package unnamed;

import androidx.collection.MutableLongObjectMap;

public final class LongObjectMapKt {
    private LongObjectMapKt() {
    }

    public static final MutableLongObjectMap a = new MutableLongObjectMap();
}
