// Stand-in for compose-foundation's FocusInteraction.Focus under the obfuscated name q80.
package unnamed;

public final class q80 implements cv0 {
}
