// Stand-in for compose-foundation's size modifiers under the decompiled holder Sizes (fillMaxWidth, height, heightIn(min), size, width):
// layout is not measured in this build, so a size leaves the modifier as it is.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static final Modifier fillMaxWidth = EmptyModifier.INSTANCE;

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier minHeight(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    /** Modifier.width(ButtonDefaults.IconSpacing), the space between a button's icon and its label. */
    public static Modifier spacerWidth() {
        return EmptyModifier.INSTANCE;
    }
}
