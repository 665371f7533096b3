/*
 * Value encoder for String: it casts the value to String and the context to h_2, then hands the
 * string unchanged to the context's c method.
 */
package encoding;

import java.io.IOException;

import y9.g_2;
import y9.h_2;

public final class StringEncoder implements g_2 {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        String str = (String) obj;
        h_2 context = (h_2) obj2;
        EncoderConfig.DateEncoder dateEncoder = EncoderConfig.dateEncoder;
        context.c(str);
    }
}
