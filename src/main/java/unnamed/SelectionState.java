package unnamed;

/**
 * Read-only view of a text selection.
 */
public interface SelectionState {
    SelectionPoint getAnchor();
    int getCount();
    TextPosition getFocus();
    int getLength();
    int getOffset();
    SelectionPoint getStart();
    SelectionPoint getEnd();
    SelectionPoint getWordBoundary();
    TextLayoutHandle getTextLayout();
    LayoutResult layoutFor(TextPosition position);
    void observe(ProgressListener listener);
    boolean isActive();
    boolean isSameAs(SelectionState selectionState2);
}
