// Stand-in for material3's SheetValue (the bottom sheet's anchors).
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
