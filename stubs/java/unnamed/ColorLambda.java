// Stand-in for compose-animation's ColorVectorConverter fromVector (kind 6): {alpha, L, a, b} in Oklab back to a Color;
// the colour comes back in sRGB (the only colour space converted here).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorLambda implements Function1 {
    public final int kind;
    public final ColorSpace colorSpace;

    public ColorLambda(int kind, ColorSpace colorSpace) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public Object invoke(Object vector) {
        float[] v = (float[]) vector;
        float alpha = Math.max(0f, Math.min(1f, v[0]));
        float l = Math.max(0f, Math.min(1f, v[1]));
        float a = Math.max(-0.5f, Math.min(0.5f, v[2]));
        float b = Math.max(-0.5f, Math.min(0.5f, v[3]));
        return new ColorValue(OklabColors.fromOklab(alpha, l, a, b));
    }
}
