/*
 * Concrete VkpStatus wrapping an optional RemoteException; success() stores AbsentValue.INSTANCE,
 * while a failed start in PipelineManager.run stores a PresentValue.
 */
package ocr;

import android.os.RemoteException;

import proto.OptionalValue;

/**
 * {@link VkpStatus} holding an optional {@link RemoteException}; it is empty if no error occurred.
 */
public final class RemoteExceptionStatus extends VkpStatus {
  public final OptionalValue<RemoteException> remoteException;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any VkpStatus by its wrapped optional alone, so two success statuses compare equal.
    if (o instanceof VkpStatus) {
      VkpStatus that = (VkpStatus) o;
      return remoteException.equals(that.getRemoteException());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes only the wrapped optional, matching equals, which compares only that.
    return remoteException.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "VkpStatus{remoteException=" + remoteException.toString() + "}";
  }

  public RemoteExceptionStatus(OptionalValue<RemoteException> remoteException) {
    this.remoteException = remoteException;
  }

  @Override
  public final OptionalValue<RemoteException> getRemoteException() {
    return remoteException;
  }
}
