/*
 * Immutable value holding a status, a text parcel and a cold-call flag, with equality, hashing and
 * toString over all three; RecognitionResult.forStatus uses it to wrap a status with an empty
 * parcel and false.
 */
package ocr;

import proto.ResultRecord2;

/**
 * The result of a VisionKit pipeline run.
 */
public final class VkpResults extends RecognitionResult {
  public final VkpStatus status;
  public final ResultRecord2 textParcel;
  public final boolean fromColdCall;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RecognitionResult compares equal when its getters return an equal status and parcel and
    // the same flag.
    if (o instanceof RecognitionResult) {
      RecognitionResult that = (RecognitionResult) o;
      if (status.equals(that.getStatus())
          && textParcel.equals(that.getTextParcel())
          && fromColdCall == that.isFromColdCall()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the three fields with multiplier 1000003, whose hex form is 0xf4243; 1231 and 1237 are
    // the Boolean.hashCode values for true and false.
    return ((status.hashCode() ^ 0xf4243) * 1000003 ^ textParcel.hashCode()) * 1000003
        ^ (fromColdCall ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "VkpResults{status=" + status.toString()
        + ", textParcel=" + textParcel.toString()
        + ", fromColdCall=" + fromColdCall + "}";
  }

  public VkpResults(VkpStatus status, ResultRecord2 textParcel, boolean fromColdCall) {
    this.status = status;
    this.textParcel = textParcel;
    this.fromColdCall = fromColdCall;
  }

  @Override
  public final ResultRecord2 getTextParcel() {
    return textParcel;
  }

  @Override
  public final VkpStatus getStatus() {
    return status;
  }

  @Override
  public final boolean isFromColdCall() {
    return fromColdCall;
  }
}
