/*
 * One-argument callback with three behaviours, fixed by the constructor used. Id 0 draws content
 * and then an outline shifted sideways. Id 1 places a Placeable at a horizontal position. Id 2
 * advances a one-dimensional animation by one frame. target and extra are typed Object and are
 * cast in invoke according to id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiOpConsumer implements Function1
{
    public final int id;
    /**
     * Its role depends on id: horizontal shift for 0, fallback x position for 1, play-time divisor
     * for 2.
     */
    public final float amount;
    public final Object target;
    public final Object extra;

    public MultiOpConsumer(final Placeable target, final OffsetNode extra, final float amount) {
        this.id = 1;
        this.target = target;
        this.extra = extra;
        this.amount = amount;
    }

    public MultiOpConsumer(final UpdatableAnimationState target, final float amount, final Function1 extra) {
        this.id = 2;
        this.target = target;
        this.amount = amount;
        this.extra = extra;
    }

    public MultiOpConsumer(final float amount, final Outline target, final Brush extra) {
        this.id = 0;
        this.amount = amount;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.id) {
            default: {
                final Outline outline = (Outline)this.target;
                final Brush brush = (Brush)this.extra;
                final ContentDrawScope drawScope = (ContentDrawScope)o;
                // Content is drawn first, so the outline is drawn over it.
                drawScope.drawContent();
                final float amount = this.amount;
                final DrawLayer canvasScope = drawScope.canvasDrawScope;
                final DrawContextState drawContext = canvasScope.drawContext;
                final long size = drawContext.currentSize();
                final CanvasTransform canvas = drawContext.getCanvas();
                // The canvas is saved before the transforms, and CommonUtils.restoreState runs in
                // finally with the saved size, even if drawing throws.
                canvas.save();
                try {
                    final DrawTransform drawTransform = (DrawTransform)drawContext.transform;
                    drawTransform.translate(amount, 0.0f);
                    final CanvasTransform inner = ((DrawContextState)drawTransform.value).getCanvas();
                    // Both coordinates are 0.0f, so the translations around apply move nothing.
                    final float x = Float.intBitsToFloat(0);
                    final float y = Float.intBitsToFloat(0);
                    inner.translate(x, y);
                    inner.apply();
                    inner.translate(-x, -y);
                    canvasScope.drawOutline(outline, brush);
                }
                finally {
                    CommonUtils.restoreState(drawContext, size);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final UpdatableAnimationState animator = (UpdatableAnimationState)this.target;
                final Function1 progressListener = (Function1)this.extra;
                final long frameTime = (long)o;
                // Long.MIN_VALUE means no frame has been seen yet. The first frame only sets the
                // baseline, so with a non-zero amount its play time is 0.
                if (animator.lastFrameTime == Long.MIN_VALUE) {
                    animator.lastFrameTime = frameTime;
                }
                final float current = animator.value;
                final AnimationVector1D start = new AnimationVector1D(current);
                final AnimationVector1D target = UpdatableAnimationState.target;
                long playTime;
                // An amount of 0 uses the spec's full duration as the play time. Otherwise the
                // elapsed nanoseconds are divided by amount and rounded. For example, 16,000,000
                // elapsed with amount 2 gives 8,000,000.
                if (this.amount == 0.0f) {
                    playTime = animator.spec.durationNanos(new AnimationVector1D(current), target, animator.velocity);
                }
                else {
                    playTime = SpringFactory.roundToLong((frameTime - animator.lastFrameTime) / this.amount);
                }
                // Each frame starts from the current value, with the velocity carried over from
                // the previous frame, toward the fixed shared target. The listener then gets only
                // the change since the last value.
                final float newValue = ((AnimationVector1D)animator.spec.valueAt(playTime, start, target, animator.velocity)).value;
                animator.velocity = (AnimationVector1D)animator.spec.velocityAt(playTime, start, target, animator.velocity);
                animator.lastFrameTime = frameTime;
                final float delta = newValue - animator.value;
                animator.value = newValue;
                progressListener.invoke(delta);
                return Unit.INSTANCE;
            }
            case 1: {
                final Placeable placedItem = (Placeable)this.target;
                final OffsetNode offsetNode = (OffsetNode)this.extra;
                final PlacementScope placementScope = (PlacementScope)o;
                final AnimatableValue animatedOffset = offsetNode.animatedOffset;
                int position;
                // A running offset animation takes precedence over amount. Its value is truncated
                // toward zero, so 12.7 places at x 12 and -3.4 at x -3.
                if (animatedOffset != null) {
                    position = (int)((Number)animatedOffset.current()).floatValue();
                }
                else {
                    position = (int)this.amount;
                }
                PlacementScope.place(placementScope, placedItem, position, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
