/*
 * A CharSequence that pairs plain text with a packed selection, an optional composition, an
 * optional highlight pair and two optional annotation lists. Every range is run through
 * RangeUtils.coerce with the text length during construction. All CharSequence calls go to the
 * wrapped text. Equality and the hash both use the selection, composition, highlight, composing
 * annotations and text.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextFieldCharSequence implements CharSequence {
    public final List composingAnnotations;
    public final List outputAnnotations;
    public final Pair highlight;
    public final CharSequence text;
    public final long selection;
    public final TextRange composition;

    public TextFieldCharSequence(CharSequence text, long selection, TextRange composition, Pair highlight, List composingAnnotations, List outputAnnotations, int mask) {
        // Bits 4, 8, 16 and 32 of the mask select defaults, making the composition, the highlight
        // and both annotation lists null.
        if ((mask & 4) != 0) {
            composition = null;
        }
        if ((mask & 8) != 0) {
            highlight = null;
        }
        // The highlight is rebuilt below only when one was given, so a null or masked-out
        // highlight stays null.
        Pair clampedHighlight = null;
        List annotations = (mask & 16) != 0 ? null : composingAnnotations;
        List output = (mask & 32) != 0 ? null : outputAnnotations;
        this.composingAnnotations = annotations;
        this.outputAnnotations = output;
        // Wrapping another TextFieldCharSequence keeps only its plain text, so nesting never piles up.
        this.text = text instanceof TextFieldCharSequence ? ((TextFieldCharSequence) text).text : text;
        // The length is taken from the given text; a wrapped TextFieldCharSequence reports its
        // inner text's length, so the ranges are coerced against the same length as the stored
        // text.
        this.selection = RangeUtils.coerce(text.length(), selection);
        // The composition is rebuilt as a new TextRange holding the coerced packed value.
        this.composition = composition != null ? new TextRange(RangeUtils.coerce(text.length(), composition.packed)) : null;
        if (highlight != null) {
            // The highlight's first element is kept as is, while the second must be a TextRange
            // and is coerced; any other type throws ClassCastException.
            clampedHighlight = new Pair(highlight.getFirst(), new TextRange(RangeUtils.coerce(text.length(), ((TextRange) highlight.getSecond()).packed)));
        }
        this.highlight = clampedHighlight;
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
        // The exact class is required, so a plain String with the same characters is never equal.
        if (other == null || TextFieldCharSequence.class != other.getClass()) {
            return false;
        }
        TextFieldCharSequence that = (TextFieldCharSequence) other;
        if (!TextRange.equalsPacked(this.selection, that.selection)) {
            return false;
        }
        TextRange composition = this.composition;
        // Output annotations play no part in equality or in the hash, so texts that differ only in
        // those count as equal.
        if (!Intrinsics.areEqual(composition, that.composition) || !Intrinsics.areEqual(this.highlight, that.highlight) || !Intrinsics.areEqual(this.composingAnnotations, that.composingAnnotations)) {
            return false;
        }
        CharSequence charSequence = that.text;
        // Text is compared by characters through contentEquals, not through the text's own equals.
        if (!StringsKt.contentEquals(this.text, charSequence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is merged with the selection through HashCombiner.combine. The
        // composition's packed hash, the highlight and the composing list are then each added and
        // multiplied by 31, with 0 standing for null.
        int textHash = this.text.hashCode() * 31;
        int iCombine = HashCombiner.combine(this.selection, textHash, 31);
        TextRange composition = this.composition;
        int iHashCode2 = (iCombine + (composition != null ? Long.hashCode(composition.packed) : 0)) * 31;
        Pair pair = this.highlight;
        int iHashCode3 = (iHashCode2 + (pair != null ? pair.hashCode() : 0)) * 31;
        List list = this.composingAnnotations;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }
}
