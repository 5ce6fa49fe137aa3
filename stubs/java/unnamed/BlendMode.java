// Stand-in for the last parameter of the composable PartialDrawer calls again (DrawOps.draw; its type is not in the tree);
// nothing reads it.
package unnamed;

public interface BlendMode {
}
