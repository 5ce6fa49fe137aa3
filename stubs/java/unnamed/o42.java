// Stand-in for a SelectionRegistrarImpl callback field (obfuscated o42); callers take no members.
package unnamed;

public interface o42 {
}
