// Stand-in for what MeasureAnimationSuspendLambda drives on every frame: the frame time and the motion duration scale.
package unnamed;

public interface FrameTarget {
    void onFrame(long frameTimeNanos, float durationScale);
}
