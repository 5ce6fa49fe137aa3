// Stand-in for compose-ui's Modifier.clip(shape); drawing is a no-op in this build, so the modifier stays as it is.
package unnamed;

public final class ScrollClipping {
    private ScrollClipping() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        // Returns the modifier unclipped; compose-ui's clip adds a clipping graphics layer.
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
