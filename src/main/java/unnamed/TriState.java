/*
 * Three-valued flag whose NotInitialized case tells an unset value apart from Yes and No.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
