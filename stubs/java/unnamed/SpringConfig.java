// Stand-in for the spec the tree's Defaults keeps as DEFAULT_SPEC (owner not identified): an easing and two spec parts.
package unnamed;

public final class SpringConfig {
    public final Easing easing;
    public final SpecValues first;
    public final SpecValues second;

    public SpringConfig(Easing easing, SpecValues first, SpecValues second) {
        this.easing = easing;
        this.first = first;
        this.second = second;
    }
}
