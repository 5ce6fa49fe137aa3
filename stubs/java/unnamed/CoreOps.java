// Join: kotlin.text's Regex.find as the stdlib does it on a Matcher (Matcher.findNext, private in the library) under the
// decompiled holder CoreOps.
package unnamed;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class CoreOps {
    private CoreOps() {}

    /** The first match of the matcher's pattern in input at or after from, or null: Regex.find. */
    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        // Searches with a new matcher over input and leaves the given matcher untouched, unlike
        // the library's findNext, which runs find on it.
        return new Regex(matcher.pattern()).find(input, from);
    }
}
