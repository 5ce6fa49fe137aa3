/*
 * Bundles a LoadRequest with the cacheable and primary flags, all fixed at construction.
 */
package unnamed;

public final class LoadOptions {
    public final LoadRequest request;
    public final boolean cacheable;
    public final boolean primary;

    public LoadOptions(LoadRequest request, boolean cacheable, boolean primary) {
        this.request = request;
        this.cacheable = cacheable;
        this.primary = primary;
    }
}
