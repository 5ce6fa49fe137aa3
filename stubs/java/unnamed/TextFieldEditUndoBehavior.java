// Stand-in for compose-foundation's TextFieldEditUndoBehavior.
package unnamed;

public enum TextFieldEditUndoBehavior {
    ClearHistory,
    MergeIfPossible,
    NeverMerge
}
