/*
 * Parcelable saved state holding an open-drawer gravity and four lock modes. The parcel
 * constructor and writeToParcel handle the five ints in the same order, after the superclass
 * state. If that order changes on one side only, values are restored into the wrong fields.
 */
package app.drawer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * AbsSavedState for DrawerLayout.
 */
public final class DrawerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<DrawerSavedState> CREATOR = new Parcelable.ClassLoaderCreator<DrawerSavedState>() {
        @Override public DrawerSavedState createFromParcel(Parcel in, ClassLoader loader) { return new DrawerSavedState(in, loader); }
        // The variant without a loader passes null as the class loader.
        @Override public DrawerSavedState createFromParcel(Parcel in) { return new DrawerSavedState(in, null); }
        @Override public DrawerSavedState[] newArray(int size) { return new DrawerSavedState[size]; }
    };
    /**
     * Stays 0 when the state is built from a superState rather than a parcel.
     */
    public int openDrawerGravity = 0;
    public int lockModeLeft;
    public int lockModeRight;
    public int lockModeStart;
    public int lockModeEnd;

    public DrawerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.openDrawerGravity = parcel.readInt();
        this.lockModeLeft = parcel.readInt();
        this.lockModeRight = parcel.readInt();
        this.lockModeStart = parcel.readInt();
        this.lockModeEnd = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.openDrawerGravity);
        out.writeInt(this.lockModeLeft);
        out.writeInt(this.lockModeRight);
        out.writeInt(this.lockModeStart);
        out.writeInt(this.lockModeEnd);
    }

    /**
     * Used when saving; all five ints stay 0 until the caller sets them.
     */
    public DrawerSavedState(Parcelable superState) {
        super(superState);
    }
}
