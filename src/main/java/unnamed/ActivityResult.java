/*
 * Parcelable holder for an activity's result code and optional Intent, with a readable toString
 * and a parcel layout of code, then a presence flag, then the Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator(0);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final String toString() {
      String resultText;
      switch (this.resultCode) {
         case -1:
            resultText = "RESULT_OK";
            break;
         case 0:
            resultText = "RESULT_CANCELED";
            break;
         default:
            resultText = String.valueOf(this.resultCode);
      }

      return "ActivityResult{resultCode=" + resultText + ", data=" + this.data + '}';
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.resultCode);
      Intent data = this.data;
      int hasData = 1;
      if (data == null) {
         hasData = 0;
      }

      // The flag (1 or 0) goes before the Intent so the stream records whether Intent data
      // follows; a null Intent writes only the code and a 0.
      parcel.writeInt(hasData);
      if (data != null) {
         data.writeToParcel(parcel, flags);
      }
   }
}
