// Stand-in for the parameter type of the composable ScaffoldLayout kind 1 calls again (SlotLayout.layout) that ScaffoldLayout
// names style (its third unidentified argument); nothing in the tree reads it.
package unnamed;

public interface SlotLayoutStyle {
}
