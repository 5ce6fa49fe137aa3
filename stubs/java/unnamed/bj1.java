// Stand-in for compose-foundation's Orientation under the obfuscated name bj1.
package unnamed;

public enum bj1 {
    Vertical,
    Horizontal
}
