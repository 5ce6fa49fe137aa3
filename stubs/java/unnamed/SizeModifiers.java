// Stand-in for compose-foundation's size modifiers under the decompiled holder name SizeModifiers: layout is not measured in
// this build, so a size leaves the modifier as it is.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxSize(). */
    public static final Modifier fill = EmptyModifier.INSTANCE;

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    /** Modifier.size(width, height). */
    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
