// Stand-in for compose-foundation's Modifier.padding(start, top, end, bottom) with its default mask (a set bit leaves that side
// 0): layout is not measured in this build, so the padding leaves the modifier as it is.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
