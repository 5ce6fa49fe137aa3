/*
 * Builds a shared modifier once, at class load. It chains a custom layout using Handler(4), a
 * semantics block with its flag true and ClickListener(6), and then a padding of 10.
 */
package unnamed;

public abstract class SharedModifiers {
    public static final Modifier sharedModifier;

    static {
        Handler firstMeasure = new Handler(3);
        EmptyModifier base = EmptyModifier.INSTANCE;
        AboutScreens.padXYWithDefaults(SemanticsModifiers.semantics(ComposeHelpers.layout(base, firstMeasure), true, new ClickListener(6)), 10.0F, 0.0F, 2);
        sharedModifier = AboutScreens.padXYWithDefaults(SemanticsModifiers.semantics(ComposeHelpers.layout(base, new Handler(4)), true, new ClickListener(6)), 0.0F, 10.0F, 1);
    }
}
