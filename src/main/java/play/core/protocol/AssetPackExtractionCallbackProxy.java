/*
 * Sends extraction events to a callback that lives behind a binder: each method parcels its
 * Bundles in argument order and transacts under its own code.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

public final class AssetPackExtractionCallbackProxy extends BinderProxy implements AssetPackExtractionCallback {
   public AssetPackExtractionCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback", 7);
   }

   @Override
   public final void onExtractionStarted(Bundle bundle) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transact(3, parcel);
   }

   @Override
   public final void onExtractionDone(Bundle bundle, Bundle extras) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, bundle);
      ParcelHelper.writeParcelable(parcel, extras);
      // Done uses code 2, started 3 and error 4, so the codes do not follow declaration order, and
      // the receiver has to decode this same mapping.
      this.transact(2, parcel);
   }

   @Override
   public final void onExtractionError(Bundle bundle) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeParcelable(parcel, bundle);
      this.transact(4, parcel);
   }
}
