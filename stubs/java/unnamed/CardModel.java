// Stand-in for the value a material3 card composable renders (CardContentLambda passes it through); nothing in the tree
// reads it.
package unnamed;

public interface CardModel {
}
