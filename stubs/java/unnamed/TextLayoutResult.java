// Stand-in for compose-ui-text's TextLayoutResult as ProviderTask and ComposeHelpers read it: a line's box, the path
// around a range of characters.
package unnamed;

public interface TextLayoutResult {
    FloatRect getLineBox(int line);

    TextPath pathForRange(int start, int end);
}
