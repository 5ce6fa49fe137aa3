// Stand-in for compose-foundation's UnionInsets (a.union(b)).
package unnamed;

public final class UnionInsets extends InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public UnionInsets(InsetsValue first, InsetsValue second) {
        super("(" + first.name + " ∪ " + second.name + ")");
        this.first = first;
        this.second = second;
    }
}
