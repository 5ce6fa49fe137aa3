// Stand-in for compose-foundation's TextFieldLineLimits.SingleLine (DEFAULT). DEFAULT is the single-line limit.
package unnamed;

public final class TextFieldLineLimits {
    public static final TextFieldLineLimits DEFAULT = new TextFieldLineLimits();

    private TextFieldLineLimits() {
    }
}
