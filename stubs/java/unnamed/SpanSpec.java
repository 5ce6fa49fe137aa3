// Stand-in for compose-ui-text's FontStyle: 0 normal, 1 italic.
package unnamed;

public final class SpanSpec {
    public final int value;

    public SpanSpec(int value) {
        this.value = value;
    }
}
