// Stand-in for compose-foundation's OverscrollFactory under the obfuscated name q8: what DispatchTask's case 27 makes
// its effect (p8) from.
package unnamed;

public final class q8 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public q8(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
