/*
 * Caches the text attributes last applied to this TextPaint, including blend mode, colour or
 * brush, draw style, shadow and decoration, and each setter leaves the underlying Paint alone when
 * the new value equals its cached field. Changes are written either through the inherited Paint
 * methods or through an AndroidPaint wrapper built around this same object on first use. A colour
 * and a shader brush exclude each other: setting a colour clears the brush, shader state and size,
 * and applying a shader brush clears the cached colour. The shader itself comes from a lazy state
 * built from the brush and size.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;

public final class AndroidTextPaint extends TextPaint {
    /**
     * Null until getPaintWrapper first runs, so read it only through that method.
     */
    public AndroidPaint paintWrapper;
    public TextDecoration textDecoration;
    /**
     * Starts at 0, so a request for mode 0 on a fresh paint is treated as unchanged and never
     * forwarded.
     */
    public int blendMode;
    public Shadow shadow;
    public ColorValue color;
    public Brush brush;
    /**
     * Lazily yields the Shader for the current brush and size; null when no shader brush is
     * active.
     */
    public State shaderState;
    public Size shaderSize;
    public DrawStyle drawStyle;

    public AndroidTextPaint(int flags) {
        super(flags);
    }

    /**
     * Builds the wrapper once and returns the same instance on every later call.
     */
    public final AndroidPaint getPaintWrapper() {
        AndroidPaint current = paintWrapper;
        if (current != null) {
            return current;
        }
        AndroidPaint newWrapper = new AndroidPaint(this);
        paintWrapper = newWrapper;
        return newWrapper;
    }

    public final void setBlendMode(int newBlendMode) {
        if (newBlendMode == blendMode) {
            return;
        }
        // The wrapper is updated before the cache, so the cached value only changes after it has
        // been applied.
        getPaintWrapper().setBlendMode(newBlendMode);
        blendMode = newBlendMode;
    }

    /**
     * A null brush removes the shader, a SolidColor becomes a plain colour with alpha folded in,
     * and a ShaderBrush rebuilds its lazy shader only when the brush or size differs from the
     * cached one.
     */
    public final void setBrush(Brush brush, long size, float alpha) {
        if (brush == null) {
            shaderState = null;
            this.brush = null;
            shaderSize = null;
            setShader(null);
            return;
        }

        if (brush instanceof SolidColor) {
            SolidColor solidBrush = (SolidColor) brush;
            setColorValue(ColorUtil.withAlpha(solidBrush.color, alpha));
            return;
        }

        if (brush instanceof ShaderBrush) {
            boolean shaderChanged = false;
            if (!Intrinsics.areEqual(this.brush, brush)) {
                shaderChanged = true;
            } else if (shaderSize == null) {
                shaderChanged = true;
            } else {
                // Compare sizes
                if (!Size.areEqual(shaderSize.packedValue, size)) {
                    shaderChanged = true;
                }
            }

            if (shaderChanged) {
                // For the packed size that Size.formatSize prints as Size.Unspecified, nothing is
                // rebuilt, and the code below applies whatever shader state was cached before.
                if (size != 9205357640488583168L) {
                    this.brush = brush;
                    shaderSize = new Size(size);
                    shaderState = LazyStates.lazy(new ShaderCalculation(brush, size));
                }
            }

            AndroidPaint wrapper = getPaintWrapper();
            // Reading the lazy state computes the shader on first access and reuses it afterwards.
            Object shaderValue = shaderState != null ? shaderState.getValue() : null;
            wrapper.setShader((Shader) shaderValue);
            // Clearing the cached colour makes the next setColorValue call count as a change, so
            // it clears this shader.
            color = null;
            StateFlowOps.applyAlpha(this, alpha);
            return;
        }

        // Reached for any Brush that is neither SolidColor nor ShaderBrush.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Example: a cache of colour A followed by a call with colour B sets color to B, converts it
     * to ARGB for setColor, and drops every shader field.
     */
    public final void setColorValue(long packedColor) {
        boolean colorChanged = false;
        if (color == null) {
            colorChanged = true;
        } else {
            if (!ColorValue.areEqual(color.packedValue, packedColor)) {
                colorChanged = true;
            }
        }

        // A packed value of 16 is never applied, even when it differs from the cache.
        if (colorChanged && packedColor != 16L) {
            color = new ColorValue(packedColor);
            setColor(ColorValue.toArgb(packedColor));
            shaderState = null;
            brush = null;
            shaderSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(DrawStyle newStyle) {
        // A null style is ignored and the previous style stays cached.
        if (newStyle == null || Intrinsics.areEqual(drawStyle, newStyle)) {
            return;
        }
        drawStyle = newStyle;

        // Fill goes straight through the inherited setStyle, while Stroke sets cap, miter, join
        // and width through the wrapper.
        if (newStyle.equals(Fill.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (newStyle instanceof Stroke) {
            AndroidPaint wrapper = getPaintWrapper();
            wrapper.setStyle(1);
            Stroke strokeParams = (Stroke) newStyle;
            wrapper = getPaintWrapper();
            wrapper.setStrokeCap(strokeParams.cap);
            wrapper = getPaintWrapper();
            ((Paint) wrapper.paint).setStrokeMiter(strokeParams.miter);
            wrapper = getPaintWrapper();
            wrapper.setStrokeJoin(strokeParams.join);
            wrapper = getPaintWrapper();
            wrapper.setStrokeWidth(strokeParams.width);
            // The path effect is reset to null, so an effect from earlier drawing does not carry
            // into the stroke.
            wrapper = getPaintWrapper();
            ((Paint) wrapper.paint).setPathEffect(null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void setShadow(Shadow newShadow) {
        if (newShadow == null || Intrinsics.areEqual(shadow, newShadow)) {
            return;
        }
        shadow = newShadow;

        if (newShadow.equals(Shadow.NONE)) {
            clearShadowLayer();
        } else {
            // Android's setShadowLayer removes the layer when the radius is 0, so a zero blur is
            // sent as Float.MIN_VALUE to keep a sharp shadow. The offset's high 32 bits hold x and
            // its low 32 bits hold y, both as float bits.
            float radiusToUse = shadow.blurRadius == 0.0f ? Float.MIN_VALUE : shadow.blurRadius;
            setShadowLayer(radiusToUse,
                Float.intBitsToFloat((int) (shadow.offset >> 32)),
                Float.intBitsToFloat((int) (shadow.offset & 0xFFFFFFFFL)),
                ColorValue.toArgb(shadow.color));
        }
    }

    public final void setTextDecoration(TextDecoration decoration) {
        if (decoration == null || Intrinsics.areEqual(textDecoration, decoration)) {
            return;
        }
        textDecoration = decoration;

        boolean underline = false;
        // ORing with 1 leaves the flags unchanged only if bit 1 is already set. Example: flags 3
        // turns on both underline and strike-through, and flags 2 turns on strike-through only.
        if ((textDecoration.flags | 1) == textDecoration.flags) {
            underline = true;
        }
        setUnderlineText(underline);

        boolean strikeThrough = false;
        if ((textDecoration.flags | 2) == textDecoration.flags) {
            strikeThrough = true;
        }
        setStrikeThruText(strikeThrough);
    }
}
