// Stand-in for the gesture handler PointerInputLambda hands to its detector; callers take no members.
package unnamed;

public interface GestureHandler {
}
