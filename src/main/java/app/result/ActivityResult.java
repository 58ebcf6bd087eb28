/*
 * A Parcelable pair of a result code and an optional data Intent. writeToParcel writes the code,
 * then a presence flag, then the Intent if there is one. MultiParcelCreator kind 0 reads them back
 * in that order.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import internal.Intrinsics;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new MultiParcelCreator(0);
    public final Intent data;
    public final int resultCode;

    public final int describeContents() {
        return 0;
    }

    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED, matching the Activity constants. Any
        // other code prints as its number, so 1 gives "1".
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.f("dest", parcel);
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0/1 flag tells the reader whether an Intent follows, so a null data comes back as
        // null.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
