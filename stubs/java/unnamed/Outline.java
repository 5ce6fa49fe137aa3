// Stand-in for compose-ui-graphics' Outline (what a Shape's createOutline gives; PageLoader.fetch returns it).
package unnamed;

public abstract class Outline {
}
