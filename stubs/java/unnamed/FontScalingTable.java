// Stand-in for compose-ui-unit's FontScaleConverterFactory.forScale: this build has no non-linear tables, so none is found
// and the caller scales linearly.
package unnamed;

public final class FontScalingTable {
    private FontScalingTable() {
    }

    public static FontScaleConverter lookup(float fontScale) {
        return null;
    }
}
