// Stand-in for the PathNode kind that MultiCaseFunction kind 22 saves through its own saver.
package unnamed;

public final class PathSegment implements PathNode {
}
