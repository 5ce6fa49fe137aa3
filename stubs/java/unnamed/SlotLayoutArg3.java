// Stand-in for the third unidentified parameter type of the composable ScaffoldLayout kind 1 calls again (SlotLayout.layout);
// nothing in the tree reads it.
package unnamed;

public interface SlotLayoutArg3 {
}
