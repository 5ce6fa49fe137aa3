// Stand-in for compose-ui-text's OffsetMapping as its callers use it: an original offset to the transformed text's.
package unnamed;

public interface OffsetMapping {
    int toTransformed(int offset);
}
