// Stand-in for the selection manager SelectionRegistrarImpl keeps (obfuscated k52): its update target (e).
package unnamed;

public final class k52 {
    public final n52 e;

    public k52(n52 e) {
        this.e = e;
    }
}
