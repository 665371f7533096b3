/*
 * Holds an immutable snapshot of one pack's download state as six fields and exposes them through
 * the AssetPackState accessors. equals compares these fields against any AssetPackState through
 * its accessors, so an instance can equal a state object of another class. hashCode mixes the same
 * six fields and toString renders them all. The constructor rejects a null name, so the other
 * methods can use name without checks.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

import text.FormatUtils;

public final class AssetPackStateValue
  extends AssetPackState
{

  public final String name;
  public final int status;
  public final int errorCode;
  public final long bytesDownloaded;
  public final long totalBytesToDownload;
  public final int transferProgressPercentage;

  @Override
  public final long bytesDownloaded() {
    return this.bytesDownloaded;
  }

  @Override
  public final int errorCode() {
    return this.errorCode;
  }

  @Override
  public final String name() {
    return this.name;
  }

  @Override
  public final int status() {
    return this.status;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity shortcut before any field comparison.
    if (obj == this) {
      return true;
    }
    // Any AssetPackState is accepted, not only this class, because the comparison goes through the
    // accessor methods.
    if (!(obj instanceof AssetPackState)) {
      return false;
    }

    AssetPackState that = (AssetPackState) obj;

    // name is non-null on this side because of the constructor check, so only that.name() may be
    // null here, and equals returns false for it.
    if (this.name.equals(that.name()) && this.status == that.status() && this.errorCode == that.errorCode())
    {
      if (this.bytesDownloaded == that.bytesDownloaded() && this.totalBytesToDownload == that.totalBytesToDownload()
          && this.transferProgressPercentage == that.transferProgressPercentage()) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final long totalBytesToDownload() {
    return this.totalBytesToDownload;
  }

  @Override
  public final int transferProgressPercentage() {
    return this.transferProgressPercentage;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed in and then multiplied by 1000003, so the same values in a different
    // field order give a different hash.
    int hash = 1000003;

    hash ^= this.name.hashCode();
    hash *= 1000003;
    hash ^= this.status;
    hash *= 1000003;
    hash ^= this.errorCode;
    hash *= 1000003;
    // The long is folded to an int by XORing its high 32 bits onto its low bits. For example,
    // 2^32+1 gives 1 ^ (2^32+1) = 2^32, which casts to 0.
    hash ^= (int) (this.bytesDownloaded >>> 32 ^ this.bytesDownloaded);
    hash *= 1000003;
    hash ^= (int) (this.totalBytesToDownload >>> 32 ^ this.totalBytesToDownload);
    hash *= 1000003;
    hash ^= this.transferProgressPercentage;

    return hash;
  }

  @Override
  public final String toString() {
    String name = this.name;
    int status = this.status;
    int errorCode = this.errorCode;
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytesToDownload = this.totalBytesToDownload;
    int transferProgressPercentage = this.transferProgressPercentage;

    // The initial capacity is the name length plus 185 characters for the fixed labels and the
    // numbers.
    StringBuilder sb = new StringBuilder(name.length() + 185);
    sb.append("AssetPackState{name=");
    sb.append(name);
    sb.append(", status=");
    sb.append(status);
    sb.append(", errorCode=");
    sb.append(errorCode);
    sb.append(", bytesDownloaded=");
    sb.append(bytesDownloaded);
    sb.append(", totalBytesToDownload=");
    sb.append(totalBytesToDownload);
    sb.append(", transferProgressPercentage=");

    return FormatUtils.appendAndBuild(sb, transferProgressPercentage, "}");
  }

  public AssetPackStateValue(String name, int status, int errorCode, long bytesDownloaded,
                             long totalBytesToDownload, int transferProgressPercentage) {
    // Rejecting null here lets equals, hashCode and toString dereference name freely.
    Objects.requireNonNull(name, "Null name");

    this.name = name;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.transferProgressPercentage = transferProgressPercentage;
  }
}
