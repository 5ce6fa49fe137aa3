/*
 * Layout modifier that measures its child without a height limit, then reports a height no larger
 * than the incoming maximum. Placement is handed to ScrollPlacement together with the visible
 * height. It holds a scroller position, a cursor offset, transformed text and a text-layout
 * provider, which equals, hashCode and toString all cover.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollLayoutModifier implements LayoutModifier {
    public final TextScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextValue transformedText;
    public final ResultProvider textLayoutResultProvider;

    public VerticalScrollLayoutModifier(
            TextScrollerPosition scrollerPosition,
            int cursorOffset,
            TransformedTextValue transformedText,
            ResultProvider textLayoutResultProvider
    ) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof VerticalScrollLayoutModifier)) {
                return false;
            }

            VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier) o;
            // scrollerPosition is compared by identity, while transformedText and the provider use
            // equals. Two modifiers are therefore equal only when they share the same position
            // object.
            if (this.scrollerPosition != that.scrollerPosition
                    || this.cursorOffset != that.cursorOffset
                    || !this.transformedText.equals(that.transformedText)
                    || !Intrinsics.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasurableItem measurable, long constraints) {
        // Integer.MAX_VALUE in the last size argument lifts the height limit, so the child reports
        // its full height.
        final Placeable placeable = measurable.measure(ConstraintsValue.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        final int height = placeable.height;
        // Example: a 900-high child under a 300 maximum gives visibleHeight 300, while a 120-high
        // child under the same maximum keeps 120.
        final int visibleHeight = Math.min(height, ConstraintsValue.maxHeight(constraints));

        final java.util.Map alignmentLines = MapsKt.emptyMap();

        // The reported width is the child's measured width, and the height is the visible height.
        return measureScope.layout(
                placeable.width,
                visibleHeight,
                alignmentLines,
                new ScrollPlacement(
                        this,
                        placeable,
                        visibleHeight,
                        4
                )
        );
    }

    @Override
    public final int hashCode() {
        // Mixes the four fields with factor 31 in the same order that equals checks them, so equal
        // modifiers get equal hashes.
        int hash = this.scrollerPosition.hashCode() * 31;
        int mixed = HashCombiner.combine(this.cursorOffset, hash, 31);
        int withText = (this.transformedText.hashCode() + mixed) * 31;
        return this.textLayoutResultProvider.hashCode() + withText;
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" +
                this.scrollerPosition +
                ", cursorOffset=" +
                this.cursorOffset +
                ", transformedText=" +
                this.transformedText +
                ", textLayoutResultProvider=" +
                this.textLayoutResultProvider +
                ')';
    }
}
