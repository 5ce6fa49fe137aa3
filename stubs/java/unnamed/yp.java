// Join: compose-runtime's updateChangedFlags (ComposeFlags) under the obfuscated holder name yp (as R).
package unnamed;

public final class yp {
    private yp() {
    }

    public static int R(int flags) {
        return ComposeFlags.updateChangedFlags(flags);
    }
}
