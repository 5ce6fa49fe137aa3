// Stand-in for the transition argument of the animated composable AnimationContentLambda calls again (AnimatedContents);
// nothing in the tree reads it.
package unnamed;

public interface TransitionInfo {
}
