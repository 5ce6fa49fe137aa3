// Stand-in for a parameter type of the composable ScaffoldLayout kind 1 calls again (go2.a), under the obfuscated name en1;
// nothing in the tree reads it.
package unnamed;

public interface en1 {
}
