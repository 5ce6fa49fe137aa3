// Stand-in for the unknown type whose object starts MatchIterator's mode 1 (an R8-merged iterator): only its offset is read.
package unnamed;

public class TextCursor {
    public int offset;
}
