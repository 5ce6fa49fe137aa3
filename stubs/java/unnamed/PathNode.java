// Stand-in for the path element type that MultiCaseFunction kind 22 saves; PathSegment is the kind that has a saved form.
package unnamed;

public interface PathNode {
}
