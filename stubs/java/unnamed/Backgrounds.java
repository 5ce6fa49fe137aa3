// Stand-in for compose-foundation's Modifier.background(color, shape): drawing is a no-op in this build, so the modifier stays
// as it is.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }
}
