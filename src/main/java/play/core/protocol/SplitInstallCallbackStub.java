/*
 * Receiving side of the split install callback binder. onTransact reads the arguments for an
 * incoming transaction code from its Parcel. For codes 2 and 7 it forwards them to the abstract
 * SplitInstallCallback methods. For every other known code it acts as a
 * splitinstall.CallbackAdapter: it checks the owner service's connection and logs the event. Only
 * code 6 passes a result on, as an error to the adapter's listener.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SplitInstallCallbackStub extends BinderBase implements SplitInstallCallback {
   public SplitInstallCallbackStub() {
      super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
   }

   /**
    * Returns true for codes 2 through 13 and false for any other code.
    */
   @Override
   public final boolean onTransact(int code, Parcel parcel) {
      switch (code) {
         case 2:
            // Arguments are read in the sender's write order: the session id int first, then the
            // Bundle.
            this.onStatusChanged(parcel.readInt(), ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
            break;
         case 3: {
            // Codes 3, 4 and 5 read a session id and a Bundle, then log the session at level 4;
            // for example, code 3 for session 12 logs onCompleteInstall(12). The cast requires
            // this object to be a splitinstall.CallbackAdapter, and any other subclass throws
            // ClassCastException.
            int sessionId = parcel.readInt();
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onCompleteInstall(%d)", new Object[]{sessionId});
            break;
         }
         case 4: {
            int sessionId = parcel.readInt();
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onCancelInstall(%d)", new Object[]{sessionId});
            break;
         }
         case 5: {
            int sessionId = parcel.readInt();
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onGetSession(%d)", new Object[]{sessionId});
            break;
         }
         case 6: {
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            splitinstall.CallbackAdapter adapter = (splitinstall.CallbackAdapter)this;
            adapter.owner.service.ensureConnected();
            // Bundle.getInt returns 0 when error_code is absent. With error_code 7, this logs
            // onError(7) at level 6 and reports new InstallException(7) to the listener.
            int errorCode = bundle.getInt("error_code");
            splitinstall.SplitInstallLog.logger.log(6, "onError(%d)", new Object[]{errorCode});
            adapter.listener.report(new splitinstall.InstallException(errorCode));
            break;
         }
         case 7:
            // createTypedArrayList reads the size-prefixed list that writeTypedList produces, and
            // a size of -1 yields null.
            this.onSessionsUpdated(parcel.createTypedArrayList(Bundle.CREATOR));
            break;
         case 8: {
            // Codes 8 to 13 carry only a Bundle with no session id, and each logs a fixed message
            // at level 4.
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onDeferredUninstall", new Object[0]);
            break;
         }
         case 9: {
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onDeferredInstall", new Object[0]);
            break;
         }
         case 10: {
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onGetSplitsForAppUpdate", new Object[0]);
            break;
         }
         case 11: {
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onCompleteInstallForAppUpdate", new Object[0]);
            break;
         }
         case 12: {
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onDeferredLanguageInstall", new Object[0]);
            break;
         }
         case 13: {
            Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ((splitinstall.CallbackAdapter)this).owner.service.ensureConnected();
            splitinstall.SplitInstallLog.logger.log(4, "onDeferredLanguageUninstall", new Object[0]);
            break;
         }
         default:
            return false;
      }
      return true;
   }
}
