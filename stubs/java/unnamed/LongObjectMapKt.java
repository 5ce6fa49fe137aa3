// Stand-in for androidx.collection's emptyLongObjectMap() (LongObjectMapKt; a, as an oc1 that stays empty).
package unnamed;

public final class LongObjectMapKt {
    private LongObjectMapKt() {
    }

    public static final oc1 a = new oc1();
}
