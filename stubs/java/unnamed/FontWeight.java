// Stand-in for compose-ui-text's FontWeight (instance is FontWeight.Bold).
package unnamed;

public final class FontWeight {
    public static final FontWeight instance = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        // No range check here; compose-ui-text's FontWeight throws unless weight is between 1 and
        // 1000.
        this.weight = weight;
    }
}
