// Stand-in for the withFrameNanos callback that hands each frame to a FrameTarget with the duration scale.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameCallback implements Function1 {
    public final FrameTarget target;
    public final float scale;

    public FrameCallback(FrameTarget target, float scale) {
        this.target = target;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        this.target.onFrame(((Number) frameTimeNanos).longValue(), this.scale);
        return Unit.INSTANCE;
    }
}
