/*
 * Declares the binder callback through which a remote asset module service reports status, chunk,
 * pack and session updates as Bundles.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleCallback extends IInterface {
   void onStatusUpdate(Bundle bundle);

   void onChunkReady(Bundle bundle, Bundle extras);

   void onPackReady(Bundle bundle, Bundle extras);

   void onSessionsUpdated(List<Bundle> bundles);
}
