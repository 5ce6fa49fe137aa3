// Stand-in for a SelectionRegistrarImpl callback field (obfuscated r9); callers take no members.
package unnamed;

public interface r9 {
}
