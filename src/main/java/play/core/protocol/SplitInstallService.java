/*
 * Declares the split install requests a client sends over binder, each handing a
 * SplitInstallCallback along for the results.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface SplitInstallService extends IInterface {
   void startInstall(String name, SplitInstallCallback callback);

   void getSplitsForUpdate(String name, List<Bundle> bundles, Bundle extras, SplitInstallCallback callback);
}
