// Stand-in for compose-foundation's OverscrollKt holding LocalOverscrollFactory (the local DispatchTask's case 27 reads
// as Locals.overscrollFactory).
package unnamed;

public final class OverscrollKt {
    public static final LocalValue LocalOverscrollFactory = Locals.overscrollFactory;

    private OverscrollKt() {
    }
}
