package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Index selects the update: 0 writes the value, 1 its negation, anything else a ratio.
 */
public final class ValueSetterLambda implements Function1 {
    public ValueSetterLambda(AnimatableValue value, int i) {
        this.index = i;
        this.provider = value;
    }

    public final int index;

    public final AnimatableValue provider;

    @Override
    public final Object invoke(Object obj) {
                GraphicsLayerScope update = (GraphicsLayerScope) obj;
                switch (index) {
                    case 0:
                        update.getClass();
                        update.setTranslationX(((Number) provider.getValue()).floatValue());
                        return Unit.INSTANCE;
                    case 1:
                        update.getClass();
                        update.setTranslationX(-((Number) provider.getValue()).floatValue());
                        return Unit.INSTANCE;
                    default:
                        float floatValue = ((Number) provider.getValue()).floatValue();
                        float d = ModalBottomSheetKt.calculatePredictiveBackScaleX(update, floatValue);
                        float e = ModalBottomSheetKt.calculatePredictiveBackScaleY(update, floatValue);
                        // Guards the division: when e is 0 the ratio falls back to 1.0 instead of
                        // Infinity or NaN.
                        update.setScaleY(e == 0.0f ? 1.0f : d / e);
                        update.setTransformOrigin(ModalBottomSheetKt.predictiveBackChildTransformOrigin);
                        return Unit.INSTANCE;
                }
            }
        }
