/*
 * Turns an object into text using one EncoderConfig: b builds a new aa.f_2 context over the writer
 * for each call, calls its g and i methods and flushes its b writer; a runs b into a StringWriter.
 */
package encoding;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class JsonEncoder implements y9.a_2 {
    public final EncoderConfig config;

    public JsonEncoder(EncoderConfig encoderConfig) {
        this.config = encoderConfig;
    }

    public String a(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // An IOException from b is dropped, so the result is whatever text reached the
            // StringWriter before it.
            b(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public void b(Object obj, Writer writer) throws IOException {
        EncoderConfig encoderConfig = this.config;
        aa.f_2 context = new aa.f_2(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
        context.g(obj, false);
        context.i();
        context.b.flush();
    }
}
