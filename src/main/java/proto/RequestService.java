/*
 * Binder interface whose one call takes an ObjectWrapper and returns a ProxyInterface.
 */
package proto;

import android.os.IInterface;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface RequestService extends IInterface {
    ProxyInterface handleRequest(ObjectWrapper request);
}
