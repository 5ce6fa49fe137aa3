// Stand-in for compose-animation's SizeAnimationModifierElement (Modifier.animateContentSize(spec)); nothing is measured here.
package unnamed;

public final class SizeAnimationModifierElement implements BooleanNode {
    public final SpringAnimation spec;

    public SizeAnimationModifierElement(SpringAnimation spec) {
        this.spec = spec;
    }
}
