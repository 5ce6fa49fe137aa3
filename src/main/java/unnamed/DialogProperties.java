package unnamed;

public final class DialogProperties {
   public final boolean showSpinner;
   public final boolean showTitle;
   public final SecureFlagPolicy mode;
   public final boolean animate;
   public final boolean wrap;
   public final String label;
   public final int maxLines;

   /**
    * Only defaults are set here; the label is always empty.
    */
   public DialogProperties() {
      this.showSpinner = true;
      this.showTitle = true;
      this.mode = SecureFlagPolicy.Inherit;
      this.animate = true;
      this.wrap = true;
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
            if (this.showSpinner == options.showSpinner
               && this.showTitle == options.showTitle
               && this.mode == options.mode
               && this.animate == options.animate
               && this.wrap == options.wrap
               && this.maxLines == options.maxLines) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash also ignores the label, so it stays consistent with equals.
      int partial = DataClassSupport.hashBoolean(Boolean.hashCode(this.showSpinner) * 31, 31, this.showTitle);
      return (DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((this.mode.hashCode() + partial) * 31, 31, this.animate), 31, this.wrap)
            + this.maxLines)
         * 31;
   }
}
