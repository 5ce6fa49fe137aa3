// Stand-in for the switch-map table the compiler made for the key handler's when over focus directions.
package unnamed;

public final class KeyCodes {
    private KeyCodes() {
    }

    public static final int[] table = {1, 2, 3, 4, 5, 6, 7, 8};
}
