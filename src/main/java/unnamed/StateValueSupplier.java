package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final int variant;
    public final MagnifierController controller;

    public StateValueSupplier(MagnifierController magnifierController, int i) {
        this.variant = i;
        this.controller = magnifierController;
    }

    @Override
    public final Object invoke() {
        long j;
        int i = this.variant;
        MagnifierController magnifierController = this.controller;
        // Variant 0 resets the controller, variant 1 returns the last position, and others read
        // the current source.
        switch (i) {
            case 0:
                magnifierController.reset();
                return Unit.INSTANCE;
            case 1:
                return new Offset(magnifierController.lastPosition);
            default:
                MagnifierCenter valueSource = (MagnifierCenter) magnifierController.sourceState.getValue();
                if (valueSource != null) {
                    j = valueSource.getPosition(0L);
                } else {
                    // both packed coordinates are NaN
                    j = 9205357640488583168L;
                }
                return new Offset(j);
        }
    }
}
