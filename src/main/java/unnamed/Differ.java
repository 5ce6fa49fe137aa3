package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are compared at their relative positions shifted by baseOffset, so both lists must hold at
 * least position plus baseOffset items. An item may be null only when the other one is null too.
 */
public final class Differ {
    public final DiffOwner owner;
    public ModifierNode adapter;
    public int baseOffset;
    public DiffList oldList;
    public DiffList newList;
    public boolean detectMoves;

    public Differ(DiffOwner owner, ModifierNode adapter, int baseOffset, DiffList oldList, DiffList newList, boolean detectMoves) {
        this.owner = owner;
        this.adapter = adapter;
        this.baseOffset = baseOffset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean itemsEqual(int oldPos, int newPos) {
        // Both positions are relative, so baseOffset is added to index into the full item arrays
        // of each list.
        Element oldItem = (Element) this.oldList.items[oldPos + this.baseOffset];
        Element newItem = (Element) this.newList.items[newPos + this.baseOffset];
        // Items that Intrinsics.areEqual reports as matching count as equal; otherwise two items still count as
        // equal when they share the same concrete class.
        if (Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return oldItem.getClass() == newItem.getClass();
    }
}
