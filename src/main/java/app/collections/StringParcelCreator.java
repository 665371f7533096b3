/*
 * Rebuilds a ParcelableString from a parcel object by reading its numbered fields up to the end
 * position, keeping field 2 as the string and skipping any other field.
 */
package app.collections;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = ParcelReader.readHeader(in);
        String value = null;
        while (in.dataPosition() < validate) {
            int param = in.readInt();
            // The char cast keeps the low 16 bits, the field id; a header of 3 << 16 | 2 gives id
            // 2.
            char parameterId = (char) param;
            switch (parameterId) {
                case 2:
                    value = ParcelReader.readString(in, param);
                    break;
                default:
                    ParcelReader.skipField(in, param);
                    break;
            }
        }
        ParcelReader.checkEnd(in, validate);
        // If field 2 never appears, value stays null; if it appears twice, the last one read is
        // kept.
        return new ParcelableString(value);
    }

    @Override
    public final ParcelableString[] newArray(int size) {
        return new ParcelableString[size];
    }

}
