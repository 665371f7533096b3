/*
 * Declares the split install callback: status changes per session id, and bulk session updates.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface SplitInstallCallback extends IInterface {
   void onStatusChanged(int sessionId, Bundle bundle);

   void onSessionsUpdated(List<Bundle> bundles);
}
