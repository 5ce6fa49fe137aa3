// Stand-in for the first unidentified parameter type of the composable ScaffoldLayout kind 1 calls again (SlotLayout.a);
// nothing in the tree reads it.
package unnamed;

public interface SlotLayoutArg1 {
}
