/*
 * Saves five BottomSheetBehavior values as a Parcelable on top of the parent saved state, and
 * restores them from a Parcel. One constructor copies the values from a live behavior and the
 * other reads them back after process or view recreation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetState extends ExtendableSavedState {
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new ParcelCreator(2);
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads in exactly the order writeToParcel writes, so reordering either side shifts every
        // later field.
        state = source.readInt();
        peekHeight = source.readInt();
        // Booleans travel as ints: 1 reads as true and any other value reads as false.
        fitToContents = source.readInt() == 1;
        hideable = source.readInt() == 1;
        skipCollapsed = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
        dest.writeInt(peekHeight);
        dest.writeInt(fitToContents ? 1 : 0);
        dest.writeInt(hideable ? 1 : 0);
        dest.writeInt(skipCollapsed ? 1 : 0);
    }

    public BottomSheetState(BottomSheetBehavior bottomSheetBehavior) {
        // There is no parent view state to wrap here, so the empty marker state is used.
        super(AbsSavedState.EMPTY_STATE);
        this.state = bottomSheetBehavior.N;
        this.peekHeight = bottomSheetBehavior.e;
        this.fitToContents = bottomSheetBehavior.b;
        this.hideable = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }
}
