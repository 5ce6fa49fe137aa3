/*
 * Builds styled paragraphs from text pieces and cuts paragraphs into chunks. Callers keep a
 * SpannableBuilder in a reference, a deque of open styles and a list of annotations. pushStyle
 * records each style in both the builder and the deque, so flushParagraph can reopen them on the
 * new builder it starts after emitting a paragraph. findSpan and addChunk read a paragraph's
 * annotations in order and assume they are sorted by start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TextSplitter
{
    public static final Set tagNames;
    public static final Set brackets;
    public static final CharFilter spaces;
    public static final SpanStyles defaultStyle;

    static {
        tagNames = SetsKt.setOf(new String[] { "br", "p", "b", "i", "c", "t", "m", "m0", "m1", "m2", "m3", "m4", "m5", "ref", "ex", "e", "trn", "com", "lang", "sup", "'" });
        brackets = SetsKt.setOf(new Character[] { '[', ']', '(', ')' });
        spaces = new CharFilter(32);
        defaultStyle = new SpanStyles(ColorPalette.unspecified, ColorValue.fromArgb(4283215696L), ColorValue.fromArgb(4280191205L));
    }

    public static final void flushParagraph(final Ref.ObjectRef builderRef, final ArrayList paragraphs, final IntRef indent, final ArrayList annotations, final ArrayDeque styles) {
        // Empty text produces no paragraph and leaves the builder, styles and annotations
        // untouched, so pending annotations carry over to the next paragraph.
        if (((SpannableBuilder)builderRef.element).text.length() > 0) {
            paragraphs.add(new Paragraph(((SpannableBuilder)builderRef.element).build(), indent.element, CollectionsKt.toList((Iterable<? extends Object>)annotations), false));
            builderRef.element = new SpannableBuilder();
            // Styles still open are pushed again from first to last, so the text after the break
            // keeps its styling.
            final Iterator iterator = ((Iterable)styles).iterator();
            while (iterator.hasNext()) {
                ((SpannableBuilder)builderRef.element).pushStyle((SpanStyle)iterator.next());
            }
            annotations.clear();
        }
    }

    public static final void pushStyle(final Ref.ObjectRef builderRef, final ArrayDeque styles, final SpanStyle style) {
        ((SpannableBuilder)builderRef.element).pushStyle(style);
        styles.addLast(style);
    }

    public static Annotation findSpan(final Paragraph paragraph, final int offset) {
        paragraph.getClass();
        final List annotations = paragraph.annotations;
        int i = 0;
        int j = CollectionsKt.getLastIndex(annotations);
        // Binary search over sorted, non-overlapping annotations that returns the one with start
        // <= offset < end, or null. For example, with spans [0,4) and [6,9), offset 5 gives null
        // and offset 6 gives the second span.
        while (i <= j) {
            final int middle = i + j >>> 1;
            final Annotation annotation = (Annotation)annotations.get(middle);
            if (offset < annotation.start) {
                j = middle - 1;
            }
            else {
                if (offset < annotation.end) {
                    return annotation;
                }
                i = middle + 1;
            }
        }
        return null;
    }

    public static final void addChunk(final IntRef nextAnnotation, final List annotations, final ArrayList chunks, final AnnotatedString text, final IntRef chunkStart, final Paragraph paragraph, final int cutEnd) {
        int index;
        // Takes every annotation starting before cutEnd, from the current index.
        for (index = nextAnnotation.element; index < annotations.size() && ((Annotation)annotations.get(index)).start < cutEnd; ++index) {}
        final AnnotatedString chunkText = text.subSequence(chunkStart.element, cutEnd);
        final int indent = paragraph.indent;
        // subList is a live view, but only the shifted copies reach the chunk.
        final List chunkAnnotations = annotations.subList(nextAnnotation.element, index);
        final ArrayList<Annotation> shifted = new ArrayList<Annotation>(CollectionsKt.collectionSizeOrDefault(chunkAnnotations, 10));
        for (final Annotation annotation : (Iterable<Annotation>)chunkAnnotations) {
            final int start = annotation.start;
            final int shift = chunkStart.element;
            // Offsets move into chunk coordinates, so an annotation at [12,15) with chunk start 10
            // becomes [2,5). One that crosses cutEnd keeps an end beyond the chunk text's length.
            final int end = annotation.end - shift;
            final String tag = annotation.tag;
            shifted.add(new Annotation(start - shift, end, tag));
        }
        // The last flag is true whenever the chunk does not start at offset 0.
        chunks.add(new Paragraph(chunkText, indent, shifted, chunkStart.element > 0));
        // Only the annotation index advances here. chunkStart is not changed, so the caller must
        // move it before cutting the next chunk.
        nextAnnotation.element = index;
    }
}
