// Stand-in for the merged Comparator (kind 1: a comparison function as a Comparator).
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator<Object> {
    public final int kind;
    public final Function2 compare;

    public FunctionComparator(int kind, Function2 compare) {
        this.kind = kind;
        this.compare = compare;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
