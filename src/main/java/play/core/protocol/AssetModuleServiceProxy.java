/*
 * Client-side proxy that turns each AssetModuleService call into a binder transaction. Each method
 * obtains a Parcel from the inherited BinderProxy helpers, writes its arguments in a fixed order
 * and sends the Parcel under its own transaction code. The methods return void, so outcomes reach
 * the caller only through the callback binder, which is always written last.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import binder.BinderProxy;

public final class AssetModuleServiceProxy extends BinderProxy implements AssetModuleService {
   /**
    * The descriptor string is the same one AssetModuleServiceStub.asInterface looks up, so a
    * binder resolved there and this proxy name the same interface.
    */
   public AssetModuleServiceProxy(IBinder binder) {
      super(binder, "com.google.android.play.core.oblanex.protocol.IAssetModuleService", 7);
   }

   @Override
   public final void startDownload(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback) {
      // The write order (name, bundle, extras, callback binder) is the wire format: a Parcel is
      // read sequentially, so reordering or dropping a field shifts every later read on the
      // receiving side.
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      ParcelHelper.writeParcelable(parcel, extras);
      // The cast needs the callback to be an IBinder at runtime, such as a Binder-derived stub;
      // any other implementation throws ClassCastException here.
      parcel.writeStrongBinder((IBinder)callback);
      // Transaction codes do not follow declaration order (9 here, 10 for cancel, 6 for pack info,
      // 5 for remove), and each must match the code the service dispatches on.
      this.transact(9, parcel);
   }

   @Override
   public final void cancelDownload(String name, Bundle bundle, AssetModuleCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(10, parcel);
   }

   @Override
   public final void getPackInfo(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      ParcelHelper.writeParcelable(parcel, extras);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(6, parcel);
   }

   @Override
   public final void getSessionStates(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      ParcelHelper.writeParcelable(parcel, extras);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(11, parcel);
   }

   @Override
   public final void removePack(String name, Bundle bundle, AssetModuleCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(5, parcel);
   }

   @Override
   public final void notifyChunkTransferred(String name, Bundle bundle, Bundle extras, AssetModuleCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      ParcelHelper.writeParcelable(parcel, bundle);
      ParcelHelper.writeParcelable(parcel, extras);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(7, parcel);
   }

   @Override
   public final void notifyModuleCompleted(String name, List<Bundle> bundles, Bundle extras, AssetModuleCallback callback) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(name);
      // writeTypedList writes the list size and then each element, and a null list is written as
      // size -1, unlike the single Bundles written through ParcelHelper.
      parcel.writeTypedList(bundles);
      ParcelHelper.writeParcelable(parcel, extras);
      parcel.writeStrongBinder((IBinder)callback);
      this.transact(14, parcel);
   }
}
