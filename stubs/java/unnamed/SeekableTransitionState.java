// Stand-in for compose-animation's SeekableTransitionState as its frame callbacks (AnimationFrameHandler) drive it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SeekableTransitionState {
    public long lastFrameTime;
    /** The motion duration scale. */
    public float scale = 1f;
    /** Animations of the initial values. */
    public final ItemList items = new ItemList();
    /** The transition whose initial values follow the items. */
    public Transition listener;
    /** The animation of the fraction, if one runs. */
    public SeekingAnimationState pending;
    /** The initial velocity handed to the running animation. */
    public Object start;
    /** The fraction of the transition's way. */
    public float fraction;
    /** Receives the fraction the running animation reached (sets fraction). */
    public Function1 progress = value -> {
        this.fraction = ((Number) value).floatValue();
        return Unit.INSTANCE;
    };

    /** recalculateAnimationValue: advances an animation by the elapsed play time (linear from start to 1). */
    public static void advance(SeekingAnimationState item, long deltaNanos) {
        long playTime = item.progressNanos + deltaNanos;
        item.progressNanos = playTime;
        if (playTime >= item.durationNanos) {
            item.fraction = 1f;
        } else {
            // Linear here; the library samples the animation's spec, so eased or spring progress
            // differs.
            float t = (float) playTime / item.durationNanos;
            item.fraction = item.start + (1f - item.start) * t;
        }
    }

    /** seekToFraction: brings the transition to the current fraction. */
    public void restart() {
        if (this.listener != null) {
            this.listener.seekTo(this.fraction);
        }
    }
}
