// Stand-in for androidx.window's ConsumerAdapter as the extension layout backends are given it (kept, not called by the tree).
package unnamed;

public interface ConsumerAdapter {
}
