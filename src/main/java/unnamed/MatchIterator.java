/*
 * Splits a string into the IntRange pieces that lie between matches of a matcher function, working
 * out one piece at a time. state is -1 while the next piece is not yet worked out, 1 when current
 * holds it, and 0 once the input is used up. hasNext and next call findNextMatch only in the -1
 * state, and next puts the state back to -1 after handing out a piece. position marks where the
 * next piece begins and searchFrom where the matcher looks next; a searchFrom of -1 means the last
 * piece has already been produced.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MatchIterator implements Iterator, KMappedMarker {
    public final int mode;
    public Object current;
    public int position;
    public int searchFrom;
    public final Object source;
    public int state;

    public MatchIterator(DelimitedRangesSequence source) {
        this.mode = 0;
        this.source = source;
        this.state = -1;
        // coerceIn(0, 0, length) is always 0, so both cursors start at the first character.
        this.searchFrom = this.position = RangesKt.coerceIn(0, 0, ((String) source.input).length());
    }

    /**
     * Example with "a,b" and a matcher that finds ",": the first call yields 0..0 and moves
     * position and searchFrom to 2, the second finds no match and yields 2..2 with searchFrom set
     * to -1, and the third sets state to 0.
     */
    public void findNextMatch() {
        DelimitedRangesSequence sequence = (DelimitedRangesSequence) this.source;
        String text = (String) sequence.input;
        int from = this.searchFrom;
        if (from < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        // searchFrom passes the length only after an empty match at the very end. For example,
        // "ab" with an empty match at 2 yields the empty range 2..1 here.
        if (from > text.length()) {
            this.current = new IntRange(this.position, text.length() - 1);
            this.searchFrom = -1;
        } else {
            // The matcher gets the text and the start index and returns a (start, length) pair, or
            // null when there is no further match.
            Pair match = (Pair) ((Function2) sequence.matcher).invoke(text, Integer.valueOf(this.searchFrom));
            if (match == null) {
                this.current = new IntRange(this.position, text.length() - 1);
                this.searchFrom = -1;
            } else {
                int matchStart = ((Number) match.getFirst()).intValue();
                int matchLength = ((Number) match.getSecond()).intValue();
                // until leaves out matchStart, so the delimiter itself is not part of the piece.
                this.current = RangesKt.until(this.position, matchStart);
                int matchEnd = matchStart + matchLength;
                this.position = matchEnd;
                // an empty match moves on by one so the search cannot stall
                this.searchFrom = matchLength == 0 ? matchEnd + 1 : matchEnd;
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    findNextMatch();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    findNextMatch();
                }
                if (this.state != 0) {
                    IntRange range = (IntRange) this.current;
                    range.getClass();
                    this.current = null;
                    this.state = -1;
                    return range;
                }
                throw new NoSuchElementException();
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MatchIterator(TextCursor current, int state, StepFunction step, TextSource source) {
        this.mode = 1;
        this.current = current;
        this.state = state;
        this.source = source;
        this.position = current.offset;
    }
}
