/*
 * Immutable value object for an activity result whose equals and hashCode both use all three
 * fields, so results with equal codes and equal data count as the same key in hash-based
 * collections.
 */
package unnamed;

import android.content.Intent;

/**
 * Holds the request code, result code and data of an activity result.
 */
public final class ActivityResultParams {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultParams(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }


    @Override
    public boolean equals(Object o) {
        // Identity short-circuits; otherwise the two codes are compared before the data.
        if (this == o) return true;
        if (!(o instanceof ActivityResultParams)) return false;

        if (this.requestCode != ((ActivityResultParams) o).requestCode) return false;
        if (this.resultCode != ((ActivityResultParams) o).resultCode) return false;
        if (!Intrinsics.areEqual(this.data, ((ActivityResultParams) o).data)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 and counts null data as 0: request 1, result 2
        // and no data give (1*31+2)*31 = 1023.
        int result = this.requestCode;
        result = result * 31 + this.resultCode;
        Intent intent = this.data;
        result = result * 31 + (intent == null ? 0 : intent.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return "ActivityResultParameters(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + ')';
    }
}
