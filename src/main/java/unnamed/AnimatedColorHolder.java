/*
 * Animates a packed color value in Compose. animateColor keeps a TwoWayConverter in the composer's
 * remembered slot and rebuilds it only when the target's color space changes. It then hands the
 * color, the converter and the spring spec to ValueAnimations.animateValue under the label
 * "ColorAnimation". Recompositions with colors from the same space reuse the cached converter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class AnimatedColorHolder {
   static {
      AnimationSpecKt.spring(0.0F, 0.0F, null, 7);
   }

   public static final State animateColor(long target, SpringSpec animationSpec, Composer composer) {
      // The key is the color space, not the color, so changing only the color keeps the remembered
      // converter.
      boolean changed = composer.changed(ColorValue.colorSpaceOf(target));
      Object remembered = composer.rememberedValue();
      // Rebuild the converter when the color space changes or nothing is remembered yet.
      if (changed || remembered == Composer.Companion.getEmpty()) {
         ColorSpace from = ColorValue.colorSpaceOf(target);
         ConversionLambda toVector = ConversionLambda.DEFAULT;
         ColorLambda fromVector = new ColorLambda(6, from);
         TwoWayConverter created = new TwoWayConverter(toVector, fromVector);
         composer.updateRememberedValue(created);
         remembered = created;
      }

      TwoWayConverter converter = (TwoWayConverter)remembered;
      return ValueAnimations.animateValue(new ColorValue(target), converter, animationSpec, null, "ColorAnimation", composer, 0, 8);
   }
}
