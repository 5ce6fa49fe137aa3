// Stand-in for kotlin-stdlib's MatcherMatchResult.groups (private in the library): the match's groups by index and by name.
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchNamedGroupCollection;

public final class GroupsView extends AbstractCollection<MatchGroup> implements MatchNamedGroupCollection {
    /** The decompiled call passes 0 here; the collection does not depend on it. */
    public final int kind;
    public final MatcherMatchResult result;

    public GroupsView(int kind, MatcherMatchResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public int size() {
        return this.result.matcher.groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        List<MatchGroup> groups = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            groups.add(get(i));
        }
        return groups.iterator();
    }

    @Override
    public MatchGroup get(int index) {
        Matcher matcher = this.result.matcher;
        IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));
        return range.getFirst() >= 0 ? new MatchGroup(matcher.group(index), range) : null;
    }

    @Override
    public MatchGroup get(String name) {
        Matcher matcher = this.result.matcher;
        IntRange range = RangesKt.until(matcher.start(name), matcher.end(name));
        return range.getFirst() >= 0 ? new MatchGroup(matcher.group(name), range) : null;
    }
}
