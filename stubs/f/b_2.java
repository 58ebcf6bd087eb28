// Stand-in for androidx.activity.result.ActivityResult under its obfuscated name: d the result code, e its data.
package f;

public final class b_2 implements android.os.Parcelable {
    public final int d;
    public final android.content.Intent e;

    public b_2(int resultCode, android.content.Intent data) {
        this.d = resultCode;
        this.e = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(d);
        dest.writeParcelable(e, flags);
    }

    @Override
    public String toString() {
        // Prints the bare code, where the library's ActivityResult names RESULT_OK and
        // RESULT_CANCELED.
        return "ActivityResult{resultCode=" + d + ", data=" + e + "}";
    }
}
