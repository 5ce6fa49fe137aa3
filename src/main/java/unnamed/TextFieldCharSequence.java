package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextFieldCharSequence implements CharSequence {
    public final List spanStyles;
    public final List paragraphStyles;
    public final Pair composition;
    public final CharSequence text;
    public final long selection;
    public final TextRange textRange;

    public TextFieldCharSequence(CharSequence charSequence, long j, TextRange textRange, Pair pair, List spans, List paragraphs, int i) {
        // Bits 4, 8, 16 and 32 of the mask select defaults, making the range, the composition, the
        // spans and the paragraphs null.
        if ((i & 4) != 0) {
            textRange = null;
        }
        if ((i & 8) != 0) {
            pair = null;
        }
        Pair composition2 = null;
        List spans2 = (i & 16) != 0 ? null : spans;
        List paragraphs2 = (i & 32) != 0 ? null : paragraphs;
        this.spanStyles = spans2;
        this.paragraphStyles = paragraphs2;
        // Wrapping another TextFieldCharSequence keeps only its plain text, so nesting never piles up.
        this.text = charSequence instanceof TextFieldCharSequence ? ((TextFieldCharSequence) charSequence).text : charSequence;
        // The selection and every range are clamped to the text length so they never point past
        // its end.
        this.selection = RangeUtils.coerce(charSequence.length(), j);
        this.textRange = textRange != null ? new TextRange(RangeUtils.coerce(charSequence.length(), textRange.packed)) : null;
        if (pair != null) {
            composition2 = new Pair(pair.getFirst(), new TextRange(RangeUtils.coerce(charSequence.length(), ((TextRange) pair.getSecond()).packed)));
        }
        this.composition = composition2;
    }

    @Override
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return this.text.subSequence(startIndex, endIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || TextFieldCharSequence.class != other.getClass()) {
            return false;
        }
        TextFieldCharSequence annotatedText = (TextFieldCharSequence) other;
        if (!TextRange.equalsPacked(this.selection, annotatedText.selection)) {
            return false;
        }
        TextRange textRange = this.textRange;
        // Paragraph styles play no part in equality or in the hash, so texts that differ only in
        // those count as equal.
        if (!Intrinsics.areEqual(textRange, annotatedText.textRange) || !Intrinsics.areEqual(this.composition, annotatedText.composition) || !Intrinsics.areEqual(this.spanStyles, annotatedText.spanStyles)) {
            return false;
        }
        CharSequence charSequence = annotatedText.text;
        if (!StringsKt.contentEquals(this.text, charSequence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        int iCombine = HashCombiner.combine(this.selection, iHashCode, 31);
        TextRange textRange = this.textRange;
        // The hash follows the same fields as equals, keeping equal texts on equal hashes.
        int iHashCode2 = (iCombine + (textRange != null ? Long.hashCode(textRange.packed) : 0)) * 31;
        Pair pair = this.composition;
        int iHashCode3 = (iHashCode2 + (pair != null ? pair.hashCode() : 0)) * 31;
        List list = this.spanStyles;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }
}
