// Stand-in for paging's LoadType under the decompiled name FlowDirection.
package unnamed;

public enum FlowDirection {
    REFRESH,
    PREPEND,
    APPEND
}
