// Stand-in for the owner a PendingEntry points back to (owner not identified; no reader in the tree).
package unnamed;

public interface EntryOwner {
}
