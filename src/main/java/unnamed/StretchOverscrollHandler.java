/*
 * Applies a packed scroll delta to stretch overscroll edges and to the scroll callback's target
 * StretchState, returning how much of the delta was consumed. First, an already active edge on the
 * side the delta points to is pulled: negative x left, positive x right, negative y top, positive
 * y bottom. What is left goes to the target's performScroll, and for source 1 any leftover after
 * that pulls edges. When the delta is nonzero, pending edges on the matching side get onRelease.
 * latestScrollSource and scrollCycleInProgress are written here and read on later calls.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class StretchOverscrollHandler {
    /**
     * Holds the overscroll, the scrollable state and the scroll callback this handler works
     * through.
     */
    public final StretchState stretchState;

    public StretchOverscrollHandler(StretchState stretchState) {
        this.stretchState = stretchState;
    }

    /**
     * Packs y in the high 32 bits and x in the low 32 bits of delta as float bits, and returns the
     * consumed amount packed the same way. The source is stored as the latest scroll source before anything else
     * reads it.
     */
    public final long applyStretchOverscroll(int source, long delta) {
        StretchState stretch = this.stretchState;
        stretch.latestScrollSource = source;
        Overscroll overscroll = stretch.overscroll;
        // With no overscroll, or a scrollable state that cannot scroll either way, the whole delta
        // goes to stretch.performScroll unchanged.
        if (overscroll != null && (stretch.scrollableState.canScrollForward() || stretch.scrollableState.canScrollBackward())) {
            int scrollSource = stretch.latestScrollSource;
            ActionHandler handler = (ActionHandler) stretch.performScrollForOverscroll;
            EdgeEffectWrapper edges = overscroll.edges;
            // An empty container size skips every edge effect: the whole delta goes to the
            // target's performScroll and its result is returned as the consumed amount.
            if (Size.isEmpty(overscroll.containerSize)) {
                StretchState target = (StretchState) handler.target;
                long direct = target.performScroll(target.outerStateScope, delta, target.latestScrollSource);
                return new Offset(direct).packedValue;
            }
            // Runs once per Overscroll: each edge already active gets a zero pull, then
            // scrollCycleInProgress stops this block on later calls.
            if (!overscroll.scrollCycleInProgress) {
                if (EdgeEffectWrapper.isActive(edges.top)) {
                    overscroll.pullTop(0L);
                }
                if (EdgeEffectWrapper.isActive(edges.bottom)) {
                    overscroll.pullBottom(0L);
                }
                if (EdgeEffectWrapper.isActive(edges.left)) {
                    overscroll.pullLeft(0L);
                }
                if (EdgeEffectWrapper.isActive(edges.right)) {
                    overscroll.pullRight(0L);
                }
                overscroll.scrollCycleInProgress = true;
            }
            int level = StretchDefaults.level;
            float scale;
            // On source 2 the delta is scaled by 4 before pulling edges, and edge consumption is
            // divided by the same scale. Example: x of -10 scales to -40; if pullLeft takes
            // -20, consumedX is -5.
            if (scrollSource == 2) {
                scale = 4.0f;
            } else {
                scale = 1.0f;
            }
            // Offset.scale multiplies both packed coordinates; only the pull calls see the scaled
            // delta, while the remaining and inner-scroll steps use the original delta.
            long scaled = Offset.scale(delta, scale);

            // x is the low 32 bits read as float bits and y the high 32 bits below; a zero
            // coordinate consumes nothing on that axis.
            int deltaX = (int) (delta & 4294967295L);

            float consumedX;
            if (Float.intBitsToFloat(deltaX) != 0.0f) {
                // At most one horizontal edge is pulled: left for negative x, right for positive
                // x, each only if already active.
                if (EdgeEffectWrapper.isActive(edges.left) && Float.intBitsToFloat(deltaX) < 0.0f) {
                    float consumedLeft = overscroll.pullLeft(scaled);
                    // An edge that the pull made inactive has its EdgeEffect finished at once.
                    if (!EdgeEffectWrapper.isActive(edges.left)) {
                        edges.leftEffect().finish();
                    }
                    // If the pull took the whole scaled x, the original x is used directly instead
                    // of dividing back; with scale 1, x of -10 and a pull of -10, consumedX is
                    // exactly -10.
                    consumedX = consumedLeft == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(deltaX) : consumedLeft / scale;
                } else if (EdgeEffectWrapper.isActive(edges.right) && Float.intBitsToFloat(deltaX) > 0.0f) {
                    float consumedRight = overscroll.pullRight(scaled);
                    if (!EdgeEffectWrapper.isActive(edges.right)) {
                        edges.rightEffect().finish();
                    }
                    consumedX = consumedRight == Float.intBitsToFloat((int) (scaled & 4294967295L)) ? Float.intBitsToFloat(deltaX) : consumedRight / scale;
                } else {
                    consumedX = 0.0f;
                }
            } else {
                consumedX = 0.0f;
            }

            int deltaY = (int) (delta >> 32);

            float consumedY;
            if (Float.intBitsToFloat(deltaY) != 0.0f) {
                float consumedVertically;
                if (EdgeEffectWrapper.isActive(edges.top) && Float.intBitsToFloat(deltaY) < 0.0f) {
                    consumedVertically = overscroll.pullTop(scaled);
                    if (!EdgeEffectWrapper.isActive(edges.top)) {
                        edges.topEffect().finish();
                    }
                    if (consumedVertically == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedY = Float.intBitsToFloat(deltaY);
                    } else {
                        consumedY = consumedVertically / scale;
                    }
                } else if (!EdgeEffectWrapper.isActive(edges.bottom) || !(Float.intBitsToFloat(deltaY) > 0.0f)) {
                    consumedY = 0.0f;
                } else {
                    consumedVertically = overscroll.pullBottom(scaled);
                    if (!EdgeEffectWrapper.isActive(edges.bottom)) {
                        edges.bottomEffect().finish();
                    }
                    if (consumedVertically == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedY = Float.intBitsToFloat(deltaY);
                    } else {
                        consumedY = consumedVertically / scale;
                    }
                }
            } else {
                consumedY = 0.0f;
            }

            // Repacks consumedY into the high bits and consumedX into the low bits, matching the
            // layout of delta.
            long consumed = (long) Float.floatToRawIntBits(consumedY) << 32 | Float.floatToRawIntBits(consumedX) & 4294967295L;
            // Any nonzero edge consumption calls release right after the pulls.
            if (!Offset.areEqual(consumed, 0L)) {
                overscroll.release();
            }

            // Example: x of -10 with -4 taken by the left edge leaves -6 for the target; if the
            // target takes all -6, deltaAfterInner is zero and -10 is returned.
            long remaining = Offset.subtract(delta, consumed);

            StretchState inner = (StretchState) handler.target;

            // The inner scroll uses the target's own outerStateScope and latestScrollSource, not
            // the source argument.
            long innerResult = inner.performScroll(inner.outerStateScope, remaining, inner.latestScrollSource);

            long innerConsumed = new Offset(innerResult).packedValue;

            long deltaAfterInner = Offset.subtract(remaining, innerConsumed);

            // flush runs only when something was left, the target consumed part of it, and at
            // least one edge is still active.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f)
                    && (Float.intBitsToFloat((int) (innerConsumed >> 32)) != 0.0f
                    || Float.intBitsToFloat((int) (innerConsumed & 4294967295L)) != 0.0f)
                    && (EdgeEffectWrapper.isActive(edges.top) || EdgeEffectWrapper.isActive(edges.left) || EdgeEffectWrapper.isActive(edges.bottom) || EdgeEffectWrapper.isActive(edges.right))) {
                overscroll.flush();
            }

            int needsRelease;
            // Only source 1 pulls edges with what the inner handler left. Values within ±0.5 are
            // ignored; positive y pulls top, negative bottom, positive x left, negative x right.
            if (scrollSource == 1) {
                int pulledY;
                // Example: a deltaAfterInner y of 3 pulls top, -3 pulls bottom and 0.3 pulls
                // nothing; x follows the same thresholds.
                if (Float.intBitsToFloat((int) (deltaAfterInner >> 32)) > 0.5f) {
                    overscroll.pullTop(deltaAfterInner);
                    pulledY = 1;
                } else if (!(Float.intBitsToFloat((int) (deltaAfterInner >> 32)) < -0.5f)) {
                    pulledY = 0;
                } else {
                    overscroll.pullBottom(deltaAfterInner);
                    pulledY = 1;
                }
                int pulledX;
                if (Float.intBitsToFloat((int) (deltaAfterInner & 4294967295L)) > 0.5f) {
                    overscroll.pullLeft(deltaAfterInner);
                    pulledX = 1;
                } else if (!(Float.intBitsToFloat((int) (deltaAfterInner & 4294967295L)) < -0.5f)) {
                    pulledX = 0;
                } else {
                    overscroll.pullRight(deltaAfterInner);
                    pulledX = 1;
                }
                if (pulledY != 0 || pulledX != 0) {
                    needsRelease = 1;
                } else {
                    needsRelease = 0;
                }
            } else {
                needsRelease = 0;
            }
            // A zero remaining delta skips this step. Otherwise each pending edge on the delta's
            // side gets onRelease: top and left for negative values, bottom and right for positive
            // ones. released records whether any of those edges is still pending afterwards.
            if (!Offset.areEqual(remaining, 0L)) {
                boolean released;
                if (EdgeEffectWrapper.isPending(edges.top) && Float.intBitsToFloat(deltaY) < 0.0f) {
                    EdgeEffect topEffect = edges.topEffect();
                    Float.intBitsToFloat(deltaY);
                    topEffect.onRelease();
                    released = EdgeEffectWrapper.isPending(edges.top);
                } else {
                    released = false;
                }
                if (EdgeEffectWrapper.isPending(edges.bottom) && Float.intBitsToFloat(deltaY) > 0.0f) {
                    EdgeEffect bottomEffect = edges.bottomEffect();
                    Float.intBitsToFloat(deltaY);
                    bottomEffect.onRelease();
                    if (!released && !EdgeEffectWrapper.isPending(edges.bottom)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                if (EdgeEffectWrapper.isPending(edges.left) && Float.intBitsToFloat(deltaX) < 0.0f) {
                    EdgeEffect leftEffect = edges.leftEffect();
                    Float.intBitsToFloat(deltaX);
                    leftEffect.onRelease();
                    if (!released && !EdgeEffectWrapper.isPending(edges.left)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                if (EdgeEffectWrapper.isPending(edges.right) && Float.intBitsToFloat(deltaX) > 0.0f) {
                    EdgeEffect rightEffect = edges.rightEffect();
                    Float.intBitsToFloat(deltaX);
                    rightEffect.onRelease();
                    if (!released && !EdgeEffectWrapper.isPending(edges.right)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                // A release is needed if an edge stayed pending or a source-1 pull happened.
                needsRelease = !released && needsRelease == 0 ? 0 : 1;
            }
            if (needsRelease != 0) {
                overscroll.release();
            }

            // Returns the edge consumption plus the target's consumption; the source-1 pulls of
            // the leftover are not counted.
            return Offset.add(consumed, innerConsumed);
        }
        // This path passes the source argument itself; latestScrollSource holds the same value
        // here, since it was set at the start of the call.
        return stretch.performScroll(stretch.outerStateScope, delta, source);
    }
}
