// Stand-in for compose-foundation's KeyboardOptions as the search field builds it: the packed capitalization/keyboard type and
// IME action with its defaults mask; no keyboard is shown in this build.
package unnamed;

public final class KeyboardOptions {
    public final int options;
    public final int defaults;

    public KeyboardOptions(int options, int defaults) {
        this.options = options;
        this.defaults = defaults;
    }
}
