// Stand-in for the state type StateHolder2 holds (owner not identified; no reader in the tree).
package unnamed;

public final class AppState {
}
