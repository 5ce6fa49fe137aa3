// Stand-in for androidx.collection's emptyLongObjectMap() under the obfuscated holder p51 (a, as an oc1 that stays empty).
package unnamed;

public final class p51 {
    private p51() {
    }

    public static final oc1 a = new oc1();
}
