/*
 * Writes a request made of items, two anchors, a name, a score, a tag and an enabled flag into an
 * Android Parcel as one object whose fields are numbered 2 through 8.
 */
package app.collections;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.SafeParcelWriter;
import app.parcel.AbstractParcelable;

public final class RequestParcel extends AbstractParcelable {
  public static final Parcelable.Creator<RequestParcel> CREATOR = new SpanCreator();

  public final RequestItem[] items;

  public final Anchor first;

  public final Anchor second;

  public final String name;

  public final float score;

  public final boolean enabled;

  public final String tag;

  /**
   * Parameters do not follow field order: version is stored as tag, and enabled comes last.
   */
  public RequestParcel(RequestItem[] items, Anchor first, Anchor second, String name, float score,
      String version, boolean enabled) {
    this.items = items;
    this.first = first;
    this.second = second;
    this.name = name;
    this.score = score;
    this.tag = version;
    this.enabled = enabled;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here is handed to finishObjectHeader at the end, which closes the
    // object begun here.
    int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeTypedArray(dest, 2, items, flags, false);
    SafeParcelWriter.writeParcelable(dest, 3, first, flags, false);
    SafeParcelWriter.writeParcelable(dest, 4, second, flags, false);
    SafeParcelWriter.writeString(dest, 5, name, false);
    // Header of field 6, a 4-byte float.
    dest.writeInt(262150);
    dest.writeFloat(score);
    SafeParcelWriter.writeString(dest, 7, tag, false);
    // Header of field 8, a 4-byte int.
    dest.writeInt(262152);
    // The flag goes out as a whole int, 1 or 0, matching the 4-byte size its header declares.
    dest.writeInt(enabled ? 1 : 0);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
