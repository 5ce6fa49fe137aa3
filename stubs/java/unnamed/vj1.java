// Stand-in for compose-foundation's LocalOverscrollFactory under the obfuscated holder vj1 (the local DispatchTask's
// case 27 reads as Locals.indicatorColors).
package unnamed;

public final class vj1 {
    public static final LocalValue a = Locals.indicatorColors;

    private vj1() {
    }
}
