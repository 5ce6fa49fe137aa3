// Stand-in for compose-ui-graphics' Painter (drawing is a no-op in this build).
package unnamed;

public abstract class Painter {
}
