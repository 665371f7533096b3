/*
 * Parcelable creator that rebuilds a ParcelableItem from a parcel: it reads a header to learn
 * where the payload ends, consumes tagged fields up to that position, keeping the last value seen
 * for each, and then checks that reading stopped exactly at the end.
 */
package proto;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class RectParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a ParcelableItem array to match the type createFromParcel produces.
        return new ParcelableItem[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        Rect rect = null;
        ArrayList arrayList = null;
        String str = null;
        ArrayList arrayList2 = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header int as the field id, while the readers
            // still receive the whole header int.
            switch ((char) readInt) {
                case 1:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    rect = ParcelReader.readParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    arrayList2 = ParcelReader.readTypedList(parcel, readInt, Point.CREATOR);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    arrayList = ParcelReader.readTypedList(parcel, readInt, ParcelableResult.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel stay null when passed to the constructor.
        return new ParcelableItem(str2, rect, arrayList2, str, arrayList);
    }
}
