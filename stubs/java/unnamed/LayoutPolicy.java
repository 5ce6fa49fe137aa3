// Stand-in for compose-ui's MeasurePolicy: a layout node keeps it; measuring is a no-op in this build, so nothing calls it.
package unnamed;

public interface LayoutPolicy {
}
