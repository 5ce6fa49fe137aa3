/*
 * Wraps a Matcher and its input as a match result, exposing the matched range and a group list
 * that is built on first request and then reused.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MatcherMatchResult {
    public final CharSequence input;

    public final Matcher matcher;
    public final GroupsView groupCollection;
    public MatchGroups groups;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupCollection = new GroupsView(0, this);
    }


    public final List getGroups() {
        // The group list is created lazily once and cached in groups, so later calls return the
        // same object.
        if (this.groups == null) {
            this.groups = new MatchGroups(this);
        }
        MatchGroups match = this.groups;
        match.getClass();
        return match;
    }


    public final IntRange getRange() {
        // until makes the end exclusive, so start 2 and end 5 give the range 2..4; start() and
        // end() throw IllegalStateException if the matcher holds no match.
        return RangesKt.until(this.matcher.start(), this.matcher.end());
    }
}
