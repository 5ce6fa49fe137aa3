// Stand-in for androidx.activity's EdgeToEdge base implementation (internal there), which EdgeToEdgeApi28 extends.
package unnamed;

public abstract class EdgeToEdgeBase {
}
