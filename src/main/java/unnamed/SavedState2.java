/*
 * Saves and restores an index and a selected flag alongside the superclass state through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends BaseState {
    public static final Parcelable.Creator<SavedState2> CREATOR = new StateCreator(1);
    public int index;
    public boolean selected;

    public SavedState2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Fields must be read in the same order writeToParcel writes them: index, then selected as
        // 0 or 1.
        index = parcel.readInt();
        selected = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(index);
        parcel.writeInt(selected ? 1 : 0);
    }

    public SavedState2(Parcelable superState) {
        // Leaves index at 0 and selected false until they are set.
        super(superState);
    }
}
