/*
 * Client-side proxy that writes SplitInstallService arguments into a Parcel in a fixed order and
 * transacts it. Both methods return void, so outcomes reach the caller only through the callback
 * binder.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import binder.BinderProxy;

public final class SplitInstallServiceProxy extends BinderProxy implements SplitInstallService {
   public SplitInstallServiceProxy(IBinder binder) {
      super(binder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService", 7);
   }

   @Override
   public final void startInstall(String name, SplitInstallCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      int flags = ParcelHelper.FLAGS;
      // startInstall writes only the name and the callback binder, under code 6, and the cast
      // needs the callback to be an IBinder at runtime.
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(6, parcel);
   }

   @Override
   public final void getSplitsForUpdate(String name, List<Bundle> bundles, Bundle extras, SplitInstallCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      parcel.writeTypedList(bundles);
      ParcelHelper.writeParcelable(parcel, extras);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(2, parcel);
   }
}
