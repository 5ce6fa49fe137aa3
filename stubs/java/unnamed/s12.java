// Stand-in for compose-foundation's ScrollScope under the obfuscated name s12: scrollBy (b) consumes a delta, giving what it used.
package unnamed;

public interface s12 {
    float b(float delta);
}
