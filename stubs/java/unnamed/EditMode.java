// Stand-in for compose-foundation's TextFieldEditUndoBehavior.
package unnamed;

public enum EditMode {
    ClearHistory,
    MergeIfPossible,
    NeverMerge
}
