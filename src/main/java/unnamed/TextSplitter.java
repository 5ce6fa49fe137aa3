package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Splits marked-up text into styled paragraphs with annotation ranges.
 */
public abstract class TextSplitter
{
    public static final Set abbreviations;
    public static final Set brackets;
    public static final CharFilter spaces;
    public static final SpanStyles defaultStyle;

    static {
        // Tag names recognised in the markup.
        abbreviations = SetsKt.setOf(new String[] { "br", "p", "b", "i", "c", "t", "m", "m0", "m1", "m2", "m3", "m4", "m5", "ref", "ex", "e", "trn", "com", "lang", "sup", "'" });
        brackets = SetsKt.setOf(new Character[] { '[', ']', '(', ')' });
        spaces = new CharFilter(32);
        defaultStyle = new SpanStyles(ColorPalette.unspecified, ColorValue.fromArgb(4283215696L), ColorValue.fromArgb(4280191205L));
    }

    public static final void flushWord(final Ref.ObjectRef limitHolder, final ArrayList list, final IntRef batchCounter, final ArrayList list2, final ArrayDeque stack) {
        // Empty text produces no paragraph, so repeated flushes are harmless.
        if (((SpannableBuilder)limitHolder.element).text.length() > 0) {
            list.add(new Paragraph(((SpannableBuilder)limitHolder.element).build(), batchCounter.value, CollectionsKt.toList((Iterable<? extends Object>)list2), false));
            limitHolder.element = new SpannableBuilder();
            // Open styles are reapplied so the next paragraph keeps the current styling.
            final Iterator iterator = ((Iterable)stack).iterator();
            while (iterator.hasNext()) {
                ((SpannableBuilder)limitHolder.element).pushStyle((SpanStyle)iterator.next());
            }
            list2.clear();
        }
    }

    public static final void appendWord(final Ref.ObjectRef limitHolder, final ArrayDeque stack, final SpanStyle spanStyle) {
        ((SpannableBuilder)limitHolder.element).pushStyle(spanStyle);
        stack.addLast(spanStyle);
    }

    /**
     * Binary search that requires annotations sorted by start and not overlapping; end is
     * exclusive.
     */
    public static Annotation findSpan(final Paragraph paragraph, final int offset) {
        paragraph.getClass();
        final List annotations = paragraph.annotations;
        int i = 0;
        int j = CollectionsKt.getLastIndex(annotations);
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

    public static final void splitSpan(final IntRef batchCounter, final List list, final ArrayList list2, final AnnotatedString subSequence, final IntRef batchCounter2, final Paragraph paragraph, final int n) {
        int index;
        // Takes every annotation starting before n, from the current index.
        for (index = batchCounter.value; index < list.size() && ((Annotation)list.get(index)).start < n; ++index) {}
        final AnnotatedString subSequence2 = subSequence.subSequence(batchCounter2.value, n);
        final int indent = paragraph.indent;
        final List subList = list.subList(batchCounter.value, index);
        final ArrayList<Annotation> list3 = new ArrayList<Annotation>(CollectionsKt.collectionSizeOrDefault(subList, 10));
        for (final Annotation annotation : (Iterable<Annotation>)subList) {
            final int start = annotation.start;
            final int shift = batchCounter2.value;
            final int end = annotation.end - shift;
            final String tag = annotation.tag;
            // Offsets become relative to the slice, so start 12 with shift 10 becomes 2.
            list3.add(new Annotation(start - shift, end, tag));
        }
        // Any slice after the first is marked as a continuation.
        list2.add(new Paragraph(subSequence2, indent, list3, batchCounter2.value > 0));
        batchCounter.value = index;
    }
}
