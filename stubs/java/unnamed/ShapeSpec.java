// Stand-in for compose-ui-graphics' Shape as the decompiled files type their shape parameters and fields (ShapeSpec).
package unnamed;

public interface ShapeSpec {
}
