// Stand-in for compose-foundation's HoverInteraction.Exit under the obfuscated name cj0: the enter it ends (a).
package unnamed;

public final class cj0 implements cv0 {
    public final bj0 a;

    public cj0(bj0 a) {
        this.a = a;
    }
}
