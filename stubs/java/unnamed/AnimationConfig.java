// Stand-in for compose-animation-core's AnimationSpec as the animateTo callers pass it along (no caller reads a member).
package unnamed;

public interface AnimationConfig {
}
