/*
 * Scroll scope that hands each delta to the state's onDelta callback and records whether the
 * amount consumed moved forward or backward.
 */
package unnamed;

public final class ScrollDeltaConsumer implements ScrollScope {
    public final DefaultScrollableState state;

    public final float scrollBy(float delta) {
        // A NaN delta is dropped and reports 0 consumed, leaving both direction flags unchanged.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        float consumed = ((Number) this.state.onDelta.invoke(Float.valueOf(delta))).floatValue();
        // Because the comparisons are strict, a consumed amount of 0 sets both direction flags to
        // false.
        this.state.isLastScrollForwardState.setValue(Boolean.valueOf(consumed > 0.0f));
        this.state.isLastScrollBackwardState.setValue(Boolean.valueOf(consumed < 0.0f));
        return consumed;
    }

    public ScrollDeltaConsumer(DefaultScrollableState state) {
        this.state = state;
    }
}
