/*
 * Graphics-layer block that, on each call, reads a number from the AnimatableValue and writes a
 * transform to the layer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Index selects the layer: 0 writes the value, 1 its negation, anything else a ratio.
 */
public final class ValueSetterLambda implements Function1 {
    public ValueSetterLambda(AnimatableValue value, int index) {
        this.index = index;
        this.provider = value;
    }

    public final int index;

    public final AnimatableValue provider;

    @Override
    public final Object invoke(Object obj) {
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                switch (index) {
                    case 0:
                        // getClass() throws NullPointerException for a null layer before anything
                        // is written.
                        layer.getClass();
                        layer.setTranslationX(((Number) provider.getValue()).floatValue());
                        return Unit.INSTANCE;
                    case 1:
                        layer.getClass();
                        // For example, a value of 12.5 sets translationX to -12.5.
                        layer.setTranslationX(-((Number) provider.getValue()).floatValue());
                        return Unit.INSTANCE;
                    default:
                        // The value is read through Number, so any numeric type works, and a
                        // non-number throws ClassCastException.
                        float floatValue = ((Number) provider.getValue()).floatValue();
                        float scaleX = ModalBottomSheetKt.calculatePredictiveBackScaleX(layer, floatValue);
                        // Only scaleY is written. For example, scaleX 0.9 and scaleY 0.95 set it
                        // to 0.9 / 0.95 ≈ 0.947, and the layer's scaleX is left untouched.
                        float scaleY = ModalBottomSheetKt.calculatePredictiveBackScaleY(layer, floatValue);
                        // Guards the division: when scaleY is 0 the ratio falls back to 1.0 instead
                        // of Infinity or NaN.
                        layer.setScaleY(scaleY == 0.0f ? 1.0f : scaleX / scaleY);
                        // The transform origin is the same fixed value for every input.
                        layer.setTransformOrigin(ModalBottomSheetKt.predictiveBackChildTransformOrigin);
                        return Unit.INSTANCE;
                }
            }
        }
