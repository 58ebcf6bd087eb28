/*
 * A Parcelable request to launch an IntentSender, with an optional fill-in Intent plus flag mask
 * and values. It is built only from a Parcel. The constructor reads the sender, the fill-in
 * intent, the mask and the values in exactly the order writeToParcel writes them, and
 * MultiParcelCreator kind 1 calls it.
 */
package app.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new MultiParcelCreator(1);
    public final Intent fillInIntent;
    /**
     * The bits set in flagsMask choose which Intent flags to override, and flagsValues gives the
     * new values for those bits.
     */
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender intentSender;

    public final int describeContents() {
        return 0;
    }

    public IntentSenderRequest(Parcel parcel) {
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intrinsics.checkNotNull(readParcelable);
        IntentSender intentSender2 = (IntentSender) readParcelable;
        // The fill-in intent may be missing: writeParcelable writes a null marker, and
        // readParcelable returns null here.
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        this.intentSender = intentSender2;
        this.fillInIntent = intent;
        this.flagsMask = readInt;
        this.flagsValues = readInt2;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.f("dest", parcel);
        // The write order must match the Parcel constructor. Reordering would make each read land
        // on the wrong field.
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
