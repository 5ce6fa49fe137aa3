// Stand-in for compose-ui-text's TextLayoutResult as ProviderTask reads it: a line's box.
package unnamed;

public interface TextLayoutResult {
    FloatRect getLineBox(int line);
}
