/*
 * Parcelable record of a name and a list of ResultEntry items, written as fields 1 and 2 and read
 * back through the ResultRecord2Creator held in CREATOR.
 */
package proto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcels.AbstractParcelable;

public final class ResultRecord2 extends AbstractParcelable {
    public static final Parcelable.Creator<ResultRecord2> CREATOR = new ResultRecord2Creator();
    public final String name;
    public final List<ResultEntry> items;

    public ResultRecord2(String name, List<ResultEntry> items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = androidx.activity.i_2.n(parcel, 20293);
        androidx.activity.i_2.j(parcel, 1, name, false);
        androidx.activity.i_2.m(parcel, 2, items, false);
        // The header value obtained before the two field writes is handed back here after them.
        androidx.activity.i_2.t(parcel, header);
    }
}
