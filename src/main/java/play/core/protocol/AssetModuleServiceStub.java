/*
 * Server-side base for AssetModuleService. Its static asInterface turns a raw IBinder into the
 * interface, returning an object that lives in the same process rather than a proxy when one is
 * found.
 */
package play.core.protocol;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BinderBase implements AssetModuleService {
   public static AssetModuleService asInterface(IBinder binder) {
      // A null binder yields null rather than a proxy.
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
         return local instanceof AssetModuleService ? (AssetModuleService)local : new AssetModuleServiceProxy(binder);
      }
   }

   protected AssetModuleServiceStub() {
      super(null);
   }
}
