// Stand-in for the key a text context-menu builder is registered under (compose-foundation); callers take no members.
package unnamed;

public final class SlotKey {
}
