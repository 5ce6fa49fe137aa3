// Stand-in for compose-ui-graphics' DrawStyle (Fill or Stroke).
package unnamed;

public abstract class DrawStyle {
}
