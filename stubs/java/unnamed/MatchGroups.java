// Stand-in for kotlin-stdlib's MatcherMatchResult.groupValues (private in the library): each group's text, "" for a group that did not match.
package unnamed;

import java.util.AbstractList;

public final class MatchGroups extends AbstractList<String> {
    public final MatcherMatchResult result;

    public MatchGroups(MatcherMatchResult result) {
        this.result = result;
    }

    @Override
    public int size() {
        return this.result.groupCollection.size();
    }

    @Override
    public String get(int index) {
        String group = this.result.matcher.group(index);
        return group != null ? group : "";
    }
}
