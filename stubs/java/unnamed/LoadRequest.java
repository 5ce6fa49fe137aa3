// Stand-in for the request type LoadOptions holds (owner not identified; no reader in the tree).
package unnamed;

public final class LoadRequest {
}
