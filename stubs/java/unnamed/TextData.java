// Stand-in for the text data a text context menu is built from (compose-foundation); callers take no members.
package unnamed;

public interface TextData {
}
