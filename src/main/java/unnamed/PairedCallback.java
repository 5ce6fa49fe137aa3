package unnamed;

/** A result row's click (kind 27): passes the row's search result to onSelect. */
public final class PairedCallback implements ActionFunction {
    public final int kind;
    public final ProgressListener onSelect;
    public final Object entry;

    public PairedCallback(int kind, ProgressListener onSelect, Object entry) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(entry);
    }
}
