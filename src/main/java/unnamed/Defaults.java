/*
 * Builds one shared SpringConfig from default easing and a single SpecValues used twice.
 */
package unnamed;

public abstract class Defaults {
   public static final SpringConfig DEFAULT_SPEC;

   static {
      SpecValues values = new SpecValues(false);
      DEFAULT_SPEC = new SpringConfig(Easing.DEFAULT, values, values);
   }
}
