/*
 * Holds four ints and a long stamp and writes them to an Android Parcel. Each field goes out as a
 * header int followed by its value, between two i_2 calls.
 */
package app.collections;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;

public final class ParcelableState extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator();
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long stamp;

    public ParcelableState(int first, int second, int third, int fourth, long stamp) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.stamp = stamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing call after the last field.
        int start = androidx.activity.i_2.n(parcel, 20293);
        // Each header int packs the field size (high bits) and the field id (low bits).
        int value = this.first;
        // 262145 is (4 << 16) | 1: four bytes, field id 1; the next ints use ids 2, 3 and 4.
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = this.second;
        parcel.writeInt(262146);
        parcel.writeInt(value);
        value = this.third;
        parcel.writeInt(262147);
        parcel.writeInt(value);
        value = this.fourth;
        parcel.writeInt(262148);
        parcel.writeInt(value);
        long stamp = this.stamp;
        // 524293 is (8 << 16) | 5: eight bytes for the long, field id 5.
        parcel.writeInt(524293);
        parcel.writeLong(stamp);
        androidx.activity.i_2.t(parcel, start);
    }
}
