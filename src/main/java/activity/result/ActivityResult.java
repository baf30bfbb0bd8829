/*
 * Holds a result code and an optional Intent and carries them through a Parcel: writeToParcel
 * writes the code, a presence flag and then the Intent, and CREATOR reads them back in that same
 * order.
 */
package activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel source) {
            int resultCode = source.readInt();
            // The flag read after the code decides the data: 0 gives null, and any other value
            // parses an Intent from the bytes that follow.
            return new ActivityResult(source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source), resultCode);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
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
        // RESULT_OK and RESULT_CANCELED print by name, while any other code, such as 5, prints as
        // its number.
        return "ActivityResult{resultCode=" + (this.resultCode != Activity.RESULT_OK ? this.resultCode != Activity.RESULT_CANCELED ? String.valueOf(this.resultCode) : "RESULT_CANCELED" : "RESULT_OK") + ", data=" + this.data + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(dest, flags);
        }
    }
}
