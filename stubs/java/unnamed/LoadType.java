// Stand-in for paging's LoadType.
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
