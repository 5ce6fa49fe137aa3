// Stand-in for the text context-menu session SelectionMenuPopulator hands to an item's callback (compose-foundation); callers
// take no members.
package unnamed;

public interface ModelItem {
}
