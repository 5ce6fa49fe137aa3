// Stand-in for compose-ui-text's FontWeight values under the decompiled holder FontWeights (a title's: FontWeight.Medium).
package unnamed;

public final class FontWeights {
    private FontWeights() {
    }

    public static final FontWeight titleWeight = new FontWeight(500);
}
