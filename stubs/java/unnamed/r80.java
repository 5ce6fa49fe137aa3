// Stand-in for compose-foundation's FocusInteraction.Unfocus under the obfuscated name r80: the focus it ends (a).
package unnamed;

public final class r80 implements cv0 {
    public final q80 a;

    public r80(q80 a) {
        this.a = a;
    }
}
