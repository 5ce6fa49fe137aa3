// Stand-in for compose-ui-graphics' Outline (what a Shape's createOutline gives; Shape.fetch returns it).
package unnamed;

public abstract class Outline {
}
