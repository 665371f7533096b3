package proto;

import android.os.IInterface;
import wrapper.ObjectWrapper;

public interface RequestService extends IInterface {
    ProxyInterface handleRequest(ObjectWrapper request);
}
