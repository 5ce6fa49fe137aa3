// Stand-in for compose-ui-text's FontWeight (instance is FontWeight.Bold).
package unnamed;

public final class BoldStyle {
    public static final BoldStyle instance = new BoldStyle(700);

    public final int weight;

    public BoldStyle(int weight) {
        this.weight = weight;
    }
}
