// Stand-in for compose-animation's Transition, as AnimationSnapshot holds it.
package unnamed;

public class TransitionSpec {
}
