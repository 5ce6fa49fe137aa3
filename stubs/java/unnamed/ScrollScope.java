// Stand-in for compose-foundation's ScrollScope: scrollBy consumes a delta, giving what it used.
package unnamed;

public interface ScrollScope {
    float scrollBy(float delta);
}
