/*
 * Supplier over a MagnifierController chosen by variant. Variant 0 resets the controller and
 * returns Unit, and 1 wraps lastPosition in an Offset. Any other value returns the position from
 * the current MagnifierCenter source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final int variant;
    public final MagnifierController controller;

    public StateValueSupplier(MagnifierController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        long position;
        int variant = this.variant;
        MagnifierController magnifierController = this.controller;
        switch (variant) {
            case 0:
                magnifierController.reset();
                return Unit.INSTANCE;
            case 1:
                return new Offset(magnifierController.lastPosition);
            default:
                // sourceState is read on every call, so the result follows the current source;
                // getPosition is given 0L.
                MagnifierCenter valueSource = (MagnifierCenter) magnifierController.sourceState.getValue();
                if (valueSource != null) {
                    position = valueSource.getPosition(0L);
                } else {
                    // both packed coordinates are NaN
                    position = 9205357640488583168L;
                }
                return new Offset(position);
        }
    }
}
