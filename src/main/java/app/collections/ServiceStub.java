/*
 * Binder that serves as its own IInterface: asBinder returns this object.
 */
package app.collections;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ServiceStub
extends Binder
implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
