// Stand-in for compose-ui-graphics' AndroidPaint: the Paint setters a text paint forwards to.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class AndroidPaint {
    public final Object paint;

    public AndroidPaint(Paint paint) {
        this.paint = paint;
    }

    private Paint p() {
        return (Paint) this.paint;
    }

    /** Compose BlendMode ids 0..28 (Clear, Src, Dst, SrcOver ... Luminosity), as AndroidBlendMode maps them. */
    public void setBlendMode(int mode) {
        if (Build.VERSION.SDK_INT >= 29) {
            BlendMode[] modes = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
                BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
                BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY,
                BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT,
                BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE,
                BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};
            p().setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER);
        } else {
            // Below API 29 only Clear keeps its mode here. compose-ui-graphics maps most other
            // modes, such as Src, Dst and Multiply, to PorterDuff modes.
            p().setXfermode(new PorterDuffXfermode(mode == 0 ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_OVER));
        }
    }

    public void setShader(Shader shader) {
        p().setShader(shader);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        p().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** StrokeCap 0 butt, 1 round, 2 square. */
    public void setStrokeCap(int cap) {
        p().setStrokeCap(cap == 2 ? Paint.Cap.SQUARE : cap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    /** StrokeJoin 0 miter, 1 round, 2 bevel. */
    public void setStrokeJoin(int join) {
        p().setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void setStrokeWidth(float width) {
        p().setStrokeWidth(width);
    }
}
