/*
 * View saved state that carries a position, a count and a nested Parcelable after the base state.
 * writeToParcel writes them in the same order the (Parcel, ClassLoader) constructor reads them, so
 * the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {

  public static final Creator<SavedState> CREATOR = new TaggedCreator(21);

  public int position;
  public int count;
  public Parcelable extra;

  /**
   * This constructor reads only the base state, leaving position and count at 0 and extra null.
   */
  public SavedState(Parcel parcel) {
    super(parcel);
  }

  public SavedState(Parcelable parcelable) {
    super(parcelable);
  }

  public SavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    this.position = parcel.readInt();
    this.count = parcel.readInt();
    this.extra = parcel.readParcelable(classLoader);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeInt(this.position);
    parcel.writeInt(this.count);
    parcel.writeParcelable(this.extra, flags);
  }
}
