// Stand-in for small option values of unknown owner chosen by index (AboutScreens.defaultOption is kind 3, and the window
// tracker's third argument).
package unnamed;

public final class IndexedOption {
    public final int kind;

    public IndexedOption(int kind) {
        this.kind = kind;
    }
}
