/*
 * Extends SavedStateBase with a string and two parcelable states, which are written after the
 * superclass data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateParcel extends SavedStateBase {

	public static final Parcelable.Creator<SavedStateParcel> CREATOR = new SavedStateCreators(23);

	public String text;
	public PrimaryState firstParcel;
	public SecondaryState secondParcel;

	public SavedStateParcel(Parcel parcel) {
		super(parcel);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkParameterNotNull("out", out);
		// Superclass state goes first, then text, firstParcel and secondParcel; a reader must take
		// them in exactly this order.
		super.writeToParcel(out, flags);
		out.writeString(this.text);
		out.writeParcelable(this.firstParcel, 0);
		out.writeParcelable(this.secondParcel, 0);
	}
}
