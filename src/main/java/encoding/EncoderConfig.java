/*
 * Holds the registries that a JsonEncoder reads on each call: value encoders keyed by class,
 * object encoders keyed by class, a fallback encoder and a flag for skipping nulls. The
 * constructor preloads value encoders for String, Boolean and Date, and a(cls, encoder) adds
 * object encoders. Each registration also removes the class from the other map, so through these
 * methods a class sits in at most one map and the latest registration wins.
 */
package encoding;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import y9.g_2;
import y9.h_2;

public final class EncoderConfig implements z9.b_2 {
    public static final DateEncoder dateEncoder = new DateEncoder(null);
    public final Map<Class<?>, y9.e_2<?>> objectEncoders = new HashMap();
    public final Map<Class<?>, g_2<?>> valueEncoders = new HashMap();
    public y9.e_2<Object> fallbackEncoder = FallbackEncoder.INSTANCE;
    public boolean ignoreNullValues = false;

    public static final class DateEncoder implements g_2 {
        public static final DateFormat dateFormat;

        static {
            // The literal Z suffix is only correct because the zone is set to UTC just below; a
            // Date at epoch 0 formats as 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public DateEncoder(JsonEncoder jsonEncoder) {
        }

        @Override
        public void a(Object obj, Object obj2) throws IOException {
            Date date = (Date) obj;
            ((h_2) obj2).c(dateFormat.format(date));
        }
    }

    public EncoderConfig() {
        this.valueEncoders.put(String.class, StringEncoder.INSTANCE);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, BooleanEncoder.INSTANCE);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Returns this so that registrations can be chained.
     */
    @Override
    public z9.b_2 a(Class cls, y9.e_2 objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
