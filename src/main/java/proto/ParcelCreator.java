/*
 * Builds a ParcelableResult from a Parcel by reading one field header at a time until the end
 * position returned by ParcelReader.validateHeader. Ids 1 to 5 fill two strings, a Rect, a list of
 * Points and a list of ParcelableItems; other ids are skipped, and any field absent from the
 * parcel stays null.
 */
package proto;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String text = null;
        Rect rect = null;
        ArrayList<Point> points = null;
        String secondText = null;
        ArrayList<ParcelableItem> items = null;

        // Fields may arrive in any order, and a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    text = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    rect = ParcelReader.readParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    points = ParcelReader.readTypedList(parcel, readInt, Point.CREATOR);
                    break;
                case 4:
                    secondText = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    items = ParcelReader.readTypedList(parcel, readInt, ParcelableItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // checkEnd is given the same end position after the loop, once every field has been
        // consumed or skipped.
        ParcelReader.checkEnd(parcel, end);
        return new ParcelableResult(text, rect, points, secondText, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
