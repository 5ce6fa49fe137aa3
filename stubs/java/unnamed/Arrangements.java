// Stand-in for compose-foundation's Arrangement.Top under the decompiled holder Arrangements (a column's default).
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    /**
     * A plain string here; Compose's Arrangement.Top is an Arrangement.Vertical object.
     */
    public static final Object top = "Arrangement.Top";
}
