// Stand-in for compose-foundation's LimitInsets (WindowInsets.only(sides); 16 is the top).
package unnamed;

public final class LimitInsets {
    public final Object insets;
    public final int sides;

    public LimitInsets(Object insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
