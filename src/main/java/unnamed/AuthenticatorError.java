/*
 * Parcelable error value made of an ErrorCode, an optional message and an extra int code. equals
 * and hashCode cover all three fields, and writeToParcel writes them as field-tagged entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AuthenticatorError extends AuthenticatorBase {
    public static final Parcelable.Creator<AuthenticatorError> CREATOR = new ErrorCreator(24);
    public final ErrorCode errorCode;
    public final String errorMessage;
    public final int extraCode;

    /**
     * The int code is converted through ErrorCode.fromCode; an unknown code surfaces as
     * IllegalArgumentException wrapping the UnknownCodeException.
     */
    public AuthenticatorError(String str, int i, int i2) {
        try {
            this.errorCode = ErrorCode.fromCode(i);
            this.errorMessage = str;
            this.extraCode = i2;
        } catch (UnknownCodeException px) {
            throw new IllegalArgumentException(px);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthenticatorError)) {
            return false;
        }
        AuthenticatorError authenticatorError = (AuthenticatorError) obj;
        // The extra code is boxed so all three fields go through the same EqualityUtils.areEqual
        // check.
        if (EqualityUtils.areEqual(this.errorCode, authenticatorError.errorCode) && EqualityUtils.areEqual(this.errorMessage, authenticatorError.errorMessage) && EqualityUtils.areEqual(Integer.valueOf(this.extraCode), Integer.valueOf(authenticatorError.extraCode))) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal errors hash alike.
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, Integer.valueOf(this.extraCode)});
    }

    @Override // java.lang.Object
    public final String toString() {
        o95 toStringHelper = new o95(getClass().getSimpleName());
        String code = String.valueOf(this.errorCode.code);
        // Append the error code entry at the tail of the helper's value list.
        o95 holder = new v95(2);
        ((o95) toStringHelper.d).d = holder;
        toStringHelper.d = holder;
        holder.c = code;
        holder.b = "errorCode";
        String str = this.errorMessage;
        // A null message is left out of the output, while the error code always appears as its
        // numeric code.
        if (str != null) {
            toStringHelper.b("errorMessage", str);
        }
        return toStringHelper.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = Checks.beginObjectHeader(parcel, 20293);
        // The enum is written as its numeric code, not as its ordinal or name.
        int i2 = this.errorCode.code;
        // Each int field is preceded by a header with its field id and a length of 4; ids run 2,
        // 3, 4 for code, message and extra code.
        Checks.writeIntHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        Checks.writeString(parcel, 3, this.errorMessage);
        Checks.writeIntHeader(parcel, 4, 4);
        parcel.writeInt(this.extraCode);
        // Closes the object header opened above, using the position beginObjectHeader returned.
        Checks.finishObjectHeader(parcel, beginObjectHeader);
    }
}
