// Stand-in for compose-ui-text's shader calculation in AndroidTextPaint.setBrush: the brush's shader at the given size.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShaderCalculation implements Function0 {
    public final Brush brush;
    public final long size;

    public ShaderCalculation(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return ((ShaderBrush) brush).createShader(size);
    }
}
