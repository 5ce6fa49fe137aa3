// Stand-in for compose-ui-text's TextIndent as its saver (MultiCaseFunction's last kind) reads it: the packed TextUnits of the
// first line and of the rest.
package unnamed;

public final class TextIndent {
    public final long first;
    public final long second;

    public TextIndent(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
