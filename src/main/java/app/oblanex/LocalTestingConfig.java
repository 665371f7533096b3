package app.oblanex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Holds the application context and reads the local testing directory from the app's meta data.
 */
public final class LocalTestingConfig {

  public final Context context;

  public LocalTestingConfig(Context context) {
    this.context = context;
  }

  /**
   * Returns null when the package cannot be found, when there is no meta data, or when the key is
   * absent.
   */
  public static String getLocalTestingDir(final Context context) {
    Bundle metaData;
    try {
      ApplicationInfo appInfo =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      metaData = appInfo.metaData;
    } catch (PackageManager.NameNotFoundException nnfEx) {
      return null;
    }

    if (metaData == null) {
      // No application meta data.
      return null;
    }

    return metaData.getString("local_testing_dir");
  }
}
