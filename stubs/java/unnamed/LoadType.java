// Stand-in for paging's LoadType under the decompiled name LoadType.
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
