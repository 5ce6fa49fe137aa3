// Stand-in for compose-foundation's LimitInsets (WindowInsets.only(sides); 16 is the top) under the decompiled name ScopeLocation.
package unnamed;

public final class ScopeLocation {
    public final Object insets;
    public final int sides;

    public ScopeLocation(Object insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
