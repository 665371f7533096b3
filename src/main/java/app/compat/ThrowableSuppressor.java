/*
 * Attaches suppressed exceptions: the Android SDK level is read once by reflection, and below
 * level 19 the inherited fallback is used, otherwise Throwable.addSuppressed is called directly.
 */
package app.compat;

public class ThrowableSuppressor extends kotlin.internal.PlatformImplementations {

	public static final class SdkVersion {

		public static final Integer sdkInt;

		static {

			Integer tmp;
			try {
				Class<?> buildClass = Class.forName("android.os.Build$VERSION");
				Object sdkIntFieldValue = buildClass.getField("SDK_INT").get(null);
				if (sdkIntFieldValue instanceof Integer) {
					tmp = (Integer) sdkIntFieldValue;
				} else {
					tmp = null;
				}
			} catch (Throwable ignored) {
				tmp = null;
			}

			// A zero or negative reading becomes null, the same as a missing class, a missing
			// field or a non-Integer value.
			sdkInt = tmp != null && tmp > 0 ? tmp : null;
		}
	}

	@Override
	public void addSuppressed(
			Throwable throwable,
			Throwable suppressed
	) {
		// an unknown SDK level counts as new enough for addSuppressed
		boolean older = SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19;
		if (older) {
			super.addSuppressed(throwable, suppressed);
		} else {
			throwable.addSuppressed(suppressed);
		}
	}
}
