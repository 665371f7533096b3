/*
 * Object encoder of last resort: it writes nothing and throws y9.c_2 with a message built from a
 * fixed prefix and the value's canonical class name.
 */
package encoding;

public final class FallbackEncoder implements y9.e_2 {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        EncoderConfig.DateEncoder dateEncoder = EncoderConfig.dateEncoder;
        StringBuilder message = androidx.activity.d_2.a("Couldn't find encoder for type ");
        message.append(obj.getClass().getCanonicalName());
        throw new y9.c_2(message.toString());
    }
}
