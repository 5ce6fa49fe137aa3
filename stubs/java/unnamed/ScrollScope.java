// Stand-in for compose-foundation's ScrollScope: scrollBy (b) consumes a delta, giving what it used.
package unnamed;

public interface ScrollScope {
    float b(float delta);
}
