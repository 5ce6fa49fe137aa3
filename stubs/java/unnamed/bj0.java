// Stand-in for compose-foundation's HoverInteraction.Enter under the obfuscated name bj0.
package unnamed;

public final class bj0 implements cv0 {
}
