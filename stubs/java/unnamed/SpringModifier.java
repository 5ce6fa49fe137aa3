// Stand-in for compose-animation's SizeAnimationModifierElement (Modifier.animateContentSize(spec)) under the decompiled name SpringModifier; nothing is measured here.
package unnamed;

public final class SpringModifier implements BooleanNode {
    public final SpringAnimation spec;

    public SpringModifier(SpringAnimation spec) {
        this.spec = spec;
    }
}
