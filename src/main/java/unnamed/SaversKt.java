/*
 * Declares a set of Saver and NonNullValueClassSaver objects and a helper that applies one of
 * them. The save and restore objects come from four multi-case classes: SaveLambda, RestoreLambda,
 * MultiCaseFunction and TriggerEvent. The same class often serves as the save side of one saver
 * and the restore side of another, with a different case number. In this file, each case number of
 * SaveLambda (0 to 26) and of RestoreLambda (0 to 27) is used exactly once.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

/**
 * Field initialisers and the two static blocks run in source order when the class loads, so each
 * discarded saver is built between the fields around it.
 */
public abstract class SaversKt {
   static {
      // AnnotatedString's saver, created and discarded
      new Saver(4, new MultiCaseFunction(26), new TriggerEvent(28));
   }

   /**
    * Each saver pairs a save and a restore lambda picked by case number; savers not named after
    * what they save record the two numbers used.
    */
   public static final Saver AnnotationRangeListSaver = new Saver(
      4,
      new SaveLambda(3),
      new RestoreLambda(10)
   );
   public static final Saver AnnotationRangeSaver = new Saver(
      4,
      new SaveLambda(15),
      new RestoreLambda(22)
   );
   public static final Saver VerbatimTtsAnnotationSaver = new Saver(
      4, new SaveLambda(22), new RestoreLambda(24)
   );
   public static final Saver UrlAnnotationSaver = new Saver(
      4, new SaveLambda(24), new RestoreLambda(25)
   );
   public static final Saver LinkSaver = new Saver(4, new SaveLambda(1), new RestoreLambda(7));
   public static final Saver ClickableSaver = new Saver(
      4, new SaveLambda(12), new RestoreLambda(18)
   );
   public static final Saver ParagraphStyleSaver = new Saver(
      4, new SaveLambda(23), new RestoreLambda(26)
   );
   public static final Saver SpanStyleSaver = new Saver(
      4, new SaveLambda(25), new RestoreLambda(27)
   );
   /**
    * The restore side here is a TriggerEvent rather than a RestoreLambda; TriggerEvent cases 27,
    * 28 and 29 each appear once in the file.
    */
   public static final Saver TextLinkStylesSaver = new Saver(
      4, new SaveLambda(26), new TriggerEvent(27)
   );
   /**
    * From here through TextIndentSaver, the save side is a MultiCaseFunction with cases 27 to 29;
    * case 26 is used only by the discarded saver in the first static block.
    */
   public static final Saver TextDecorationSaver = new Saver(
      4, new MultiCaseFunction(27), new TriggerEvent(29)
   );
   public static final Saver TextGeometricTransformSaver = new Saver(
      4, new MultiCaseFunction(28), new RestoreLambda(0)
   );
   public static final Saver TextIndentSaver = new Saver(
      4, new MultiCaseFunction(29), new RestoreLambda(1)
   );
   public static final Saver FontWeightSaver = new Saver(
      4, new SaveLambda(0), new RestoreLambda(2)
   );
   public static final Saver BaselineShiftSaver = new Saver(
      4, new SaveLambda(2), new RestoreLambda(3)
   );

   static {
      // TextRange's saver, created and discarded
      new Saver(4, new SaveLambda(4), new RestoreLambda(4));
   }

   public static final Saver ShadowSaver = new Saver(
      4, new SaveLambda(5), new RestoreLambda(5)
   );
   /**
    * NonNullValueClassSaver entries have no leading 4 and are built from the two objects given.
    */
   public static final NonNullValueClassSaver TextUnitSaver = new NonNullValueClassSaver(
      ScalarSource.INSTANCE, TextUnitSource.INSTANCE
   );
   /**
    * The numbered fields from here on take up the remaining case numbers that the named savers
    * above leave unused.
    */
   public static final NonNullValueClassSaver PAIR_6_6 = new NonNullValueClassSaver(
      new SaveLambda(6), new RestoreLambda(6)
   );
   public static final NonNullValueClassSaver PAIR_7_8 = new NonNullValueClassSaver(
      new SaveLambda(7), new RestoreLambda(8)
   );
   public static final NonNullValueClassSaver PAIR_8_9 = new NonNullValueClassSaver(
      new SaveLambda(8), new RestoreLambda(9)
   );
   public static final Saver SAVE_9_RESTORE_11 = new Saver(
      4, new SaveLambda(9), new RestoreLambda(11)
   );
   public static final Saver SAVE_10_RESTORE_12 = new Saver(
      4, new SaveLambda(10), new RestoreLambda(12)
   );
   public static final NonNullValueClassSaver PAIR_11_13 = new NonNullValueClassSaver(
      new SaveLambda(11), new RestoreLambda(13)
   );
   public static final NonNullValueClassSaver PAIR_13_14 = new NonNullValueClassSaver(
      new SaveLambda(13), new RestoreLambda(14)
   );
   public static final NonNullValueClassSaver PAIR_14_15 = new NonNullValueClassSaver(
      new SaveLambda(14), new RestoreLambda(15)
   );
   public static final Saver SAVE_16_RESTORE_16 = new Saver(
      4, new SaveLambda(16), new RestoreLambda(16)
   );
   public static final Saver SAVE_17_RESTORE_17 = new Saver(
      4, new SaveLambda(17), new RestoreLambda(17)
   );
   public static final Saver SAVE_18_RESTORE_19 = new Saver(
      4, new SaveLambda(18), new RestoreLambda(19)
   );
   public static final NonNullValueClassSaver PAIR_19_20 = new NonNullValueClassSaver(
      new SaveLambda(19), new RestoreLambda(20)
   );
   public static final NonNullValueClassSaver PAIR_20_21 = new NonNullValueClassSaver(
      new SaveLambda(20), new RestoreLambda(21)
   );
   public static final NonNullValueClassSaver PAIR_21_23 = new NonNullValueClassSaver(new SaveLambda(21), new RestoreLambda(23));

   /**
    * Returns false when the value is null or saves to null; otherwise returns the saved form.
    */
   public static final Object save(Object value, androidx.compose.runtime.saveable.Saver saver, SaverScope scope) {
      if (value != null) {
         Object saved = saver.save(scope, value);
         if (saved != null) {
            return saved;
         }
      }

      // A saver that itself returns Boolean.FALSE yields the same result as a null value or a null
      // saved form.
      return Boolean.FALSE;
   }
}
