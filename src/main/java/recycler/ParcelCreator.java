/*
 * A Parcelable creator for DrawerSavedState. Both read paths go through the same two-argument
 * constructor.
 */
package recycler;

import android.os.Parcel;
import android.os.Parcelable;

import app.drawer.DrawerSavedState;

/** Reads the saved state of the unused app.drawer copy back from a Parcel (kind 5). */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator<DrawerSavedState> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public DrawerSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new DrawerSavedState(parcel, classLoader);
    }

    /**
     * With no class loader given, null is passed on to DrawerSavedState.
     */
    @Override
    public DrawerSavedState createFromParcel(Parcel parcel) {
        return new DrawerSavedState(parcel, null);
    }

    @Override
    public DrawerSavedState[] newArray(int size) {
        // Returns a new array of nulls of the requested size, which Parcel fills for typed arrays.
        return new DrawerSavedState[size];
    }
}
