// Stand-in for compose-foundation's OverscrollKt holding LocalOverscrollFactory (a: the local DispatchTask's case 27
// reads as Locals.indicatorColors).
package unnamed;

public final class OverscrollKt {
    public static final LocalValue a = Locals.indicatorColors;

    private OverscrollKt() {
    }
}
