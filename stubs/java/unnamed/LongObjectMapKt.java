// Stand-in for androidx.collection's emptyLongObjectMap() (LongObjectMapKt's EmptyLongObjectMap, a MutableLongObjectMap that stays empty).
package unnamed;

import androidx.collection.MutableLongObjectMap;

public final class LongObjectMapKt {
    private LongObjectMapKt() {
    }

    public static final MutableLongObjectMap EmptyLongObjectMap = new MutableLongObjectMap();
}
