/*
 * Parcelable saved state for a drawer layout: lock modes for left, right, start and end, plus the
 * gravity of the open drawer. The fields are written after the superclass state and read back in
 * the same order.
 */
package app.drawer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import recycler.ParcelCreator;

public final class DrawerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<DrawerSavedState> CREATOR = new ParcelCreator(5);
    public int lockModeLeft = 0;
    public int lockModeRight;
    public int lockModeStart;
    public int lockModeEnd;
    public int openedGravity;

    public DrawerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read order must match writeToParcel's write order, or values land in the wrong fields.
        this.lockModeLeft = parcel.readInt();
        this.lockModeRight = parcel.readInt();
        this.lockModeStart = parcel.readInt();
        this.lockModeEnd = parcel.readInt();
        this.openedGravity = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.lockModeLeft);
        parcel.writeInt(this.lockModeRight);
        parcel.writeInt(this.lockModeStart);
        parcel.writeInt(this.lockModeEnd);
        parcel.writeInt(this.openedGravity);
    }

    /**
     * Wraps the superclass state; all five fields start at 0.
     */
    public DrawerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
