/*
 * Client-side binder proxy that asks a remote creator for a text recognizer, passing it a wrapped
 * object.
 */
package app.collections;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class TextRecognizerCreatorProxy extends BaseProxy implements TextRecognizerCreator {
    public TextRecognizerCreatorProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    }
    @Override
    public final TextRecognizer createTextRecognizer(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        // The wrapper is written as an interface binder, then call code 1 is sent and the reply is
        // read.
        ParcelUtils.writeInterface(data, wrapper);
        Parcel reply = transactAndRead(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        TextRecognizer ret = null;
        // A null binder yields null. If the same process holds a TextRecognizer under that
        // descriptor, it is returned directly; otherwise the binder is wrapped in a new
        // TextRecognizer.
        if (strongBinder != null) {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            ret = (queryLocalInterface instanceof TextRecognizer ? (TextRecognizer) queryLocalInterface : new TextRecognizer(strongBinder));
        }
        // The reply is recycled before returning, so it must not be read afterwards.
        reply.recycle();
        return ret;
    }
}
