// Stand-in for the holder of the scale animation a press-scale animation collector drives (FlowTransformCollector, kind 7, where the
// decompiled name is AnimationHolder, which other files use for other classes); owner unknown.
package unnamed;

public final class ScaleAnimationHolder {
    public final AnimatedFloat animation;

    public ScaleAnimationHolder(AnimatedFloat animation) {
        this.animation = animation;
    }
}
