package ocr;

import android.os.RemoteException;

import proto.AbsentValue;
import proto.OptionalValue;

/**
 * Status result for VisionKit Pipeline. Either contains a {@link RemoteException} if something went
 * wrong or an empty container if no error occurred.
 */
public abstract class VkpStatus {
	/**
	 * Success is a status with no exception.
	 */
	public static VkpStatus success() {
		return new RemoteExceptionStatus((OptionalValue) AbsentValue.INSTANCE);
	}

	public abstract OptionalValue<RemoteException> getRemoteException();

	/**
	 * True exactly when no exception is held.
	 */
	public final boolean isSuccess() {
		return !getRemoteException().isPresent();
	}
}
