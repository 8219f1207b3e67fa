/*
 * Pairs an activity result code with an optional Intent and writes both into a Parcel for CREATOR
 * to rebuild.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new ResultCreators(3);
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
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int resultCode = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as its number, so
        // 3 prints as "3".
        sb.append(resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterNotNull("dest", dest);
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 1 or 0 presence flag comes before the intent so that a null intent can be told apart.
        // A reader must take the code first, then the flag, and then the intent only when the flag
        // is 1.
        dest.writeInt(intent != null ? 1 : 0);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
