/*
 * Parcelable carrying a detection's display name, bounding box, corner points, raw value and list
 * of Landmark items. CREATOR is the Parcelable.Creator for this type.
 */
package app.collections;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.i_2;

import d6.AbstractParcelable;

import java.util.List;

public final class ParcelableDetectionResult extends AbstractParcelable {
  public static final Parcelable.Creator<ParcelableDetectionResult> CREATOR = new ParcelableDetectionResultCreator();

  public final String displayName;
  public final Rect boundingBox;
  public final List<Point> cornerPoints;
  public final String rawValue;
  public final List<Landmark> items;

  public ParcelableDetectionResult(String displayName, Rect boundingBox, List<Point> cornerPoints, String rawValue, List<Landmark> items)
  {
    this.displayName = displayName;
    this.boundingBox = boundingBox;
    this.cornerPoints = cornerPoints;
    this.rawValue = rawValue;
    this.items = items;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The five fields are written under ids 1 to 5 in this order. The value returned by this first
    // call must be passed to the closing call, so any new field has to go between the two.
    int beginning = i_2.n(out, 20293);
    i_2.j(out, 1, this.displayName, false);
    i_2.i(out, 2, this.boundingBox, flags, false);
    i_2.m(out, 3, this.cornerPoints, false);
    i_2.j(out, 4, this.rawValue, false);
    i_2.m(out, 5, this.items, false);
    i_2.t(out, beginning);
  }

}
