// Stand-in for the holder ActionHandler kind 0 applies to a graphics layer: an animated scale and an alpha.
package unnamed;

public final class Tween {
    public final AnimatableValue animatable;
    public float alpha;

    public Tween(AnimatableValue animatable, float alpha) {
        this.animatable = animatable;
        this.alpha = alpha;
    }
}
