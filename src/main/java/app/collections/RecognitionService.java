/*
 * Binder interface with one call that sends a wrapped object and recognition options and returns a
 * RecognitionResult.
 */
package app.collections;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface RecognitionService extends IInterface {
    RecognitionResult recognize(final ObjectWrapper wrapper, final RecognitionOptions options) throws RemoteException;
}
