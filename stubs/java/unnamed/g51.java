// Stand-in for androidx.core's LocaleListCompat over its platform wrapper (field a).
package unnamed;

public final class g51 {
    public final h51 a;

    public g51(h51 a) {
        this.a = a;
    }
}
