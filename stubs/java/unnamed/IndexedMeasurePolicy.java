// Stand-in for the decompiled merged MeasurePolicy class IndexedMeasurePolicy (kind 7: material3's AlertDialogFlowRow, the
// dialog's button row); measuring is a no-op in this build, so it only keeps its kind.
package unnamed;

public final class IndexedMeasurePolicy implements LayoutPolicy {
    public final int kind;

    public IndexedMeasurePolicy(int kind) {
        this.kind = kind;
    }
}
