// Stand-in for compose-foundation's Modifier.padding(horizontal, vertical) with its default mask (a set bit leaves that side 0):
// layout is not measured in this build, so the padding leaves the modifier as it is.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
