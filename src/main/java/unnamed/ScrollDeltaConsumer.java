package unnamed;

public final class ScrollDeltaConsumer implements ScrollScope {
    public final DefaultScrollableState state;

    /**
     * A NaN delta consumes nothing and leaves both direction flags untouched. Otherwise the flags
     * record whether the consumed amount was positive or negative.
     */
    public final float scrollBy(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        float floatValue = ((Number) this.state.onDelta.invoke(Float.valueOf(f))).floatValue();
        this.state.isLastScrollForwardState.setValue(Boolean.valueOf(floatValue > 0.0f));
        this.state.isLastScrollBackwardState.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }

    public ScrollDeltaConsumer(DefaultScrollableState state) {
        this.state = state;
    }
}
