// Stand-in for compose-ui-text's TextLayoutResult as CursorAnchorInfoController reads it: the size (packed IntSize), cursor rects,
// text directions, lines and the character boxes of its paragraphs.
package unnamed;

public abstract class LayoutSnapshot {
    /** MultiParagraph.fillBoundingBoxes: left, top, right, bottom of each character of a range. */
    public interface Paragraphs {
        void fillBounds(long range, float[] boxes);
    }

    public long size;
    public Paragraphs paragraphs;

    public abstract Bounds cursorRect(int offset);

    public abstract ResolvedTextDirection directionAt(int offset);

    public abstract int getLineCount();

    public abstract Bounds lineBounds(int line);
}
