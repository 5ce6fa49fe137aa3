/*
 * Immutable dialog settings with fixed defaults, plus value equality and hashing over the
 * behaviour flags, the secure policy and maxLines.
 */
package unnamed;

public final class DialogProperties {
   public final boolean dismissOnBackPress;
   public final boolean dismissOnClickOutside;
   public final SecureFlagPolicy securePolicy;
   public final boolean usePlatformDefaultWidth;
   public final boolean decorFitsSystemWindows;
   public final String label;
   public final int maxLines;

   /**
    * Every instance built here holds the same values, so any two of them are equal.
    */
   public DialogProperties() {
      this.dismissOnBackPress = true;
      this.dismissOnClickOutside = true;
      this.securePolicy = SecureFlagPolicy.Inherit;
      this.usePlatformDefaultWidth = true;
      this.decorFitsSystemWindows = true;
      this.label = "";
      this.maxLines = 2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DialogProperties) {
            DialogProperties options = (DialogProperties)other;
            // label takes no part in equals, and hashCode leaves it out as well, so the two stay
            // consistent; instances that differ only in label compare equal.
            if (this.dismissOnBackPress == options.dismissOnBackPress
               && this.dismissOnClickOutside == options.dismissOnClickOutside
               && this.securePolicy == options.securePolicy
               && this.usePlatformDefaultWidth == options.usePlatformDefaultWidth
               && this.decorFitsSystemWindows == options.decorFitsSystemWindows
               && this.maxLines == options.maxLines) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a factor of 31 through DataClassSupport.hashBoolean, then the
      // policy's hashCode is added, and maxLines is added before a final multiply by 31.
      int partial = DataClassSupport.hashBoolean(Boolean.hashCode(this.dismissOnBackPress) * 31, 31, this.dismissOnClickOutside);
      return (DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((this.securePolicy.hashCode() + partial) * 31, 31, this.usePlatformDefaultWidth), 31, this.decorFitsSystemWindows)
            + this.maxLines)
         * 31;
   }
}
