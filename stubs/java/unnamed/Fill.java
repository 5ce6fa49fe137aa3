// Stand-in for compose-ui-graphics' Fill draw style.
package unnamed;

public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}
