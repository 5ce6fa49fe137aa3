// Stand-in for compose-ui-graphics' Canvas interface.
package unnamed;

public interface CanvasSource {
}
