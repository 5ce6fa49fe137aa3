// Join: compose-animation-core's Animatable(initialValue) for a Float (the stand-in AnimatedFloat) under the decompiled
// holder Animatables.
package unnamed;

public final class Animatables {
    private Animatables() {
    }

    public static AnimatedFloat of(float initialValue) {
        return new AnimatedFloat(initialValue);
    }
}
