// Stand-in for compose-animation's SizeAnimationModifierElement (Modifier.animateContentSize(spec)); nothing is measured here.
package unnamed;

public final class SizeAnimationModifierElement implements Element {
    public final SpringSpec spec;

    public SizeAnimationModifierElement(SpringSpec spec) {
        this.spec = spec;
    }
}
