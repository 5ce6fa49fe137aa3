// Stand-in for kotlin-stdlib's private DelimitedRangesSequence (kotlin.text): the ranges of input between the matches
// that matcher (text, searchFrom) -> Pair(matchStart, matchLength) finds; MatchIterator is its iterator.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SplitSequence implements Sequence {
    public final CharSequence input;
    public final TwoArgFunction matcher;

    public SplitSequence(CharSequence input, TwoArgFunction matcher) {
        this.input = input;
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator() {
        return new MatchIterator(this);
    }
}
