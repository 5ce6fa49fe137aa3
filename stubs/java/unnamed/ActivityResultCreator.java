// Stand-in for androidx.activity's ActivityResult.CREATOR: reads what ActivityResult.writeToParcel writes (code, flag, intent).
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultCreator implements Parcelable.Creator<ActivityResult> {
    /** The decompiled call passes the merged creator's case; there is one. */
    public ActivityResultCreator(int unused) {
    }

    @Override
    public ActivityResult createFromParcel(Parcel parcel) {
        int resultCode = parcel.readInt();
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
