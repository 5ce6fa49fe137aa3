// Stand-in for compose-ui-graphics' Outline (what a Shape's createOutline gives).
package unnamed;

public abstract class Outline {
}
