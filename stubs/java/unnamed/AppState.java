// Stand-in for the state type AppStateHolder holds (owner not identified; no reader in the tree).
package unnamed;

public final class AppState {
}
