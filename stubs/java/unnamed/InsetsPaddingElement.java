// Stand-in for compose-foundation's PaddingValuesElement; nothing is measured in this build.
package unnamed;

public final class InsetsPaddingElement implements BooleanNode {
    public final InsetValues insets;

    public InsetsPaddingElement(InsetValues insets) {
        this.insets = insets;
    }
}
