// Join: kotlin-stdlib calls under the grab-bag name CoreOps: coerceIn, CoroutineContext.plus and the regex find (Matcher.findNext).
package unnamed;

import java.util.regex.Matcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class CoreOps {
    private CoreOps() {}

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The first match of the matcher's pattern in input at or after from, or null: Regex.find. */
    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
