/*
 * Interface exposing a selection's anchor, focus, start, end and word boundary, its count, offset
 * and length, its text layout, measure results per position, listener registration, activity and
 * comparison with another selection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SelectionState {
    SelectableInfo getAnchor();
    int getCount();
    CrossStatus getFocus();
    int getLength();
    int getOffset();
    SelectableInfo getStart();
    SelectableInfo getEnd();
    SelectableInfo getWordBoundary();
    TextLayoutHandle getTextLayout();
    MeasureResult layoutFor(CrossStatus position);
    void observe(Function1 listener);
    boolean isActive();
    boolean isSameAs(SelectionState other);
}
