/*
 * Parcelable value of five fields: a text, a bounds rectangle, a list of points, a format string
 * and a list of ResultElement, all set once in the constructor. writeToParcel writes each field
 * under its own number between an opening call and a closing call, and CREATOR is a ParcelCreator.
 */
package proto;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableResult extends d6.AbstractParcelable{
    public final String text;
    public final Rect bounds;
    public final List<Point> points;
    public final String format;
    public final List<ResultElement> items;

    public ParcelableResult(String text, Rect bounds, List<Point> points, String format, List<ResultElement> items) {
        this.text = text;
        this.bounds = bounds;
        this.points = points;
        this.format = format;
        this.items = items;
    }

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing call at the end of the method, which
        // pairs the two.
        int start = androidx.activity.i_2.n(parcel, 20293);
        // Field numbers 1 to 5 follow the order of the constructor arguments.
        androidx.activity.i_2.j(parcel, 1, text, false);
        androidx.activity.i_2.i(parcel, 2, bounds, flags, false);
        androidx.activity.i_2.m(parcel, 3, points, false);
        androidx.activity.i_2.j(parcel, 4, format, false);
        androidx.activity.i_2.m(parcel, 5, items, false);
        androidx.activity.i_2.t(parcel, start);
    }
}
