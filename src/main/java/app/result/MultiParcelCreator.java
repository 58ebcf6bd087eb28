/*
 * One Parcelable.Creator shared by several types and chosen by kind: 0 builds ActivityResult, 1
 * builds IntentSenderRequest and any other value falls back to ParcelImpl's creator. newArray uses
 * the same mapping, so arrays match the type that was created.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import internal.Intrinsics;

public final class MultiParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.f("parcel", parcel);
                int readInt = parcel.readInt();
                // Reads the presence flag written by ActivityResult. Only a nonzero flag means an
                // Intent follows for Intent.CREATOR to read, and the result code comes first.
                Intent intent = parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(intent, readInt);
            case 1:
                Intrinsics.f("inParcel", parcel);
                return new IntentSenderRequest(parcel);
            default:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
        }
    }

    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new IntentSenderRequest[i];
            default:
                return new ParcelImpl[i];
        }
    }
}
