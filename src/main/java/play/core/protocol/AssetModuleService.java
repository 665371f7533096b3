/*
 * Declares the asset module operations a client can invoke on a remote binder service: starting
 * and cancelling downloads, querying packs and sessions, removing packs and reporting transfers.
 * Every method returns void, so any result has to come back through the AssetModuleCallback passed
 * with the call.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetModuleService extends IInterface {
   void startDownload(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback);

   void cancelDownload(String name, Bundle bundle, AssetModuleCallback callback);

   void getPackInfo(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback);

   void getSessionStates(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback);

   void removePack(String name, Bundle bundle, AssetModuleCallback callback);

   void notifyChunkTransferred(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback);

   void notifyModuleCompleted(String name, List<Bundle> bundles, Bundle extras, AssetModuleCallback callback);
}
