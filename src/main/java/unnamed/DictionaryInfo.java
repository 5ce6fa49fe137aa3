/*
 * Value record for a dictionary's name, article count, indexing-error flag and error message, with
 * field-by-field equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryInfo {
   public final String name;
   public final int articlesCount;
   public final boolean indexError;
   public final String errorMsg;

   public DictionaryInfo(int articlesCount, String name, String errorMsg, boolean indexError) {
      this.name = name;
      this.articlesCount = articlesCount;
      this.indexError = indexError;
      this.errorMsg = errorMsg;
   }

   /**
    * Error-only form: empty name, count 0, indexError true, and the given message.
    */
   public DictionaryInfo(String errorMsg) {
      this(0, "", errorMsg, true);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DictionaryInfo) {
            DictionaryInfo info = (DictionaryInfo)other;
            if (Intrinsics.areEqual(this.name, info.name)
               && this.articlesCount == info.articlesCount
               && this.indexError == info.indexError
               && Intrinsics.areEqual(this.errorMsg, info.errorMsg)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls name.hashCode and errorMsg.hashCode directly, so both need to be non-null;
      // equals compares them with the null-tolerant Intrinsics.areEqual.
      int nameHash = this.name.hashCode() * 31;
      int partial = DataClassSupport.hashBoolean(DataClassSupport.hashInt(this.articlesCount, nameHash, 31), 31, this.indexError);
      return this.errorMsg.hashCode() + partial;
   }

   @Override
   public final String toString() {
      return "DictionaryInfo(name=" + this.name + ", articlesCount=" + this.articlesCount + ", indexError=" + this.indexError + ", errorMsg=" + this.errorMsg + ")";
   }
}
