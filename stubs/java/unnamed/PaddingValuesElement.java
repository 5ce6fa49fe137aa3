// Stand-in for compose-foundation's PaddingValuesElement; nothing is measured in this build.
package unnamed;

public final class PaddingValuesElement implements Element {
    public final InsetValues insets;

    public PaddingValuesElement(InsetValues insets) {
        this.insets = insets;
    }
}
