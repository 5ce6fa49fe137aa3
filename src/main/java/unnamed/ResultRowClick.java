package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A result row's click (kind 27): passes the row's search result to onSelect. */
public final class ResultRowClick implements Function0 {
    /**
     * Stored but not read by invoke.
     */
    public final int kind;
    public final Function1 onSelect;
    public final Object entry;

    public ResultRowClick(int kind, Function1 onSelect, Object entry) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        // Returns whatever onSelect returns for the row's entry.
        return onSelect.invoke(entry);
    }
}
