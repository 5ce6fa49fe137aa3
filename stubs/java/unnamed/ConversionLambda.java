// Stand-in for compose-animation's ColorVectorConverter toVector: a Color (ColorValue) to {alpha, L, a, b} in Oklab.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConversionLambda implements Function1 {
    public static final ConversionLambda DEFAULT = new ConversionLambda();

    @Override
    public Object invoke(Object color) {
        return OklabColors.toOklab(((ColorValue) color).packedValue);
    }
}
