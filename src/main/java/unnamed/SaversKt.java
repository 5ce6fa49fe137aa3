package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public abstract class SaversKt {
   static {
      // created and discarded
      new Saver(4, new MultiCaseFunction(26), new TriggerEvent(28));
   }

   /**
    * Each saver pairs a save and a restore lambda picked by case number; the field name records
    * the two numbers used.
    */
   public static final Saver SAVE_3_RESTORE_10 = new Saver(
      4,
      new SaveLambda(3),
      new RestoreLambda(10)
   );
   public static final Saver SAVE_15_RESTORE_22 = new Saver(
      4,
      new SaveLambda(15),
      new RestoreLambda(22)
   );
   public static final Saver SAVE_22_RESTORE_24 = new Saver(
      4, new SaveLambda(22), new RestoreLambda(24)
   );
   public static final Saver SAVE_24_RESTORE_25 = new Saver(
      4, new SaveLambda(24), new RestoreLambda(25)
   );
   public static final Saver SAVE_1_RESTORE_7 = new Saver(4, new SaveLambda(1), new RestoreLambda(7));
   public static final Saver SAVE_12_RESTORE_18 = new Saver(
      4, new SaveLambda(12), new RestoreLambda(18)
   );
   public static final Saver SAVE_23_RESTORE_26 = new Saver(
      4, new SaveLambda(23), new RestoreLambda(26)
   );
   public static final Saver SAVE_25_RESTORE_27 = new Saver(
      4, new SaveLambda(25), new RestoreLambda(27)
   );
   public static final Saver SAVE_26_TRIGGER_27 = new Saver(
      4, new SaveLambda(26), new TriggerEvent(27)
   );
   public static final Saver MULTI_27_TRIGGER_29 = new Saver(
      4, new MultiCaseFunction(27), new TriggerEvent(29)
   );
   public static final Saver MULTI_28_RESTORE_0 = new Saver(
      4, new MultiCaseFunction(28), new RestoreLambda(0)
   );
   public static final Saver MULTI_29_RESTORE_1 = new Saver(
      4, new MultiCaseFunction(29), new RestoreLambda(1)
   );
   public static final Saver SAVE_0_RESTORE_2 = new Saver(
      4, new SaveLambda(0), new RestoreLambda(2)
   );
   public static final Saver SAVE_2_RESTORE_3 = new Saver(
      4, new SaveLambda(2), new RestoreLambda(3)
   );

   static {
      // created and discarded
      new Saver(4, new SaveLambda(4), new RestoreLambda(4));
   }

   public static final Saver SAVE_5_RESTORE_5 = new Saver(
      4, new SaveLambda(5), new RestoreLambda(5)
   );
   /**
    * NonNullValueClassSaver entries have no leading 4 and are built from the two objects given.
    */
   public static final NonNullValueClassSaver SCALAR_TEXT_UNIT_PAIR = new NonNullValueClassSaver(
      ScalarSource.INSTANCE, TextUnitSource.INSTANCE
   );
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
    * Returns false when the value is null or restores to null; otherwise returns the restored
    * object.
    */
   public static final Object restoreOrFalse(Object value, Restorer restorer, SaverScope scope) {
      if (value != null) {
         Object restored = restorer.restore(scope, value);
         if (restored != null) {
            return restored;
         }
      }

      return Boolean.FALSE;
   }
}
