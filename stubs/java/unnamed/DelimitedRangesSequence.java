// Stand-in for kotlin-stdlib's private DelimitedRangesSequence (kotlin.text): the ranges of input between the matches
// that matcher (text, searchFrom) -> Pair(matchStart, matchLength) finds; MatchIterator is its iterator.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class DelimitedRangesSequence implements Sequence {
    public final CharSequence input;
    public final Function2 matcher;

    public DelimitedRangesSequence(CharSequence input, Function2 matcher) {
        this.input = input;
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator() {
        return new MatchIterator(this);
    }
}
