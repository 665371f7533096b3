package app.compat;

public class ThrowableSuppressor extends yb.a_2 {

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

			sdkInt = tmp != null && tmp > 0 ? tmp : null;
		}
	}

	@Override
	public void a(
			Throwable throwable,
			Throwable suppressed
	) {
		// an unknown SDK level counts as new enough for addSuppressed
		boolean older = SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19;
		if (older) {
			super.a(throwable, suppressed);
		} else {
			throwable.addSuppressed(suppressed);
		}
	}
}
