/*
 * Rebuilds a ResultRecord2 from a Parcel by walking tagged fields until the object's end bound
 * from ParcelReader. It keeps a string from field 1 and a typed list from field 2 and skips any
 * other field. Fields that never appear stay null in the new record.
 */
package proto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import d6.ParcelReader;

public final class QeCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // n2 is the bound the loop runs to, and finishObjectHeader checks the same value once
        // reading is done.
        int n2 = ParcelReader.beginObjectHeader(parcel);
        String string2 = null;
        ArrayList arrayList = null;
        // Each pass reads one field header; if an id repeats, the later value replaces the earlier
        // one.
        while (parcel.dataPosition() < n2) {
            int n = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) n) {
                default: {
                    ParcelReader.skipUnknownField(parcel, n);
                    break;
                }
                case 1: {
                    string2 = ParcelReader.readString(parcel, n);
                    break;
                }
                case 2: {
                    // List elements are rebuilt through Entry.CREATOR.
                    arrayList = ParcelReader.readTypedList(parcel, n, Entry.CREATOR);
                    break;
                }
            }
        }
        ParcelReader.finishObjectHeader(parcel, n2);
        // Either argument may be null when its field was absent from the parcel.
        Object object = new ResultRecord2(string2, arrayList);
        return object;
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int n) {
        // The array's element type is ResultRecord2, matching what createFromParcel returns.
        return new ResultRecord2[n];
    }
}
