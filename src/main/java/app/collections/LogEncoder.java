/*
 * Turns a LogRecord built from the held LogSource into bytes. Event code 0 selects a sorted text
 * form returned as UTF-8, and any other code selects a binary form written by the ObjectEncoder
 * registered for the record's class. Both paths first set the shared config and attach a new
 * SinkAdapter over it to the source, so each call rewrites state that the source keeps.
 */
package app.collections;

import app.encoders.EncoderConfig;
import app.encoding.EncodingException;
import app.encoding.ObjectEncoder;
import app.textformat.FormatConfig;
import app.textformat.TextWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class LogEncoder {
    public final LogSource source;
    public final int flags;

    public LogEncoder(LogSource level, int eventCode) {
        source = level;
        SharedInstance.getInstance();
        this.flags = eventCode;
    }

    public final byte[] encode(int eventCode, boolean validate_) {
        // compact is true only for event code 0, the text path; strict is reset to false on every
        // call whatever it was before.
        this.config.compact = eventCode == 0;
        config.strict = false;
        // Replaces any sink left by an earlier call, so the source always sees the config exactly
        // as set just above.
        this.source.sink = new SinkAdapter(this.config);
        try {
            SharedInstance.getInstance();
            FormatConfig builder;
            if (eventCode == 0) {
                LogRecord proto = new LogRecord(this.source);
                builder = new FormatConfig();
                ProtoConfig.INSTANCE.configure(builder);
                // Set after ProtoConfig has configured the builder, so sorted output wins over
                // whatever that configuration chose.
                builder.sorted = true;
                StringWriter writer = new StringWriter();
                TextWriter rawprotoset = new TextWriter(writer, builder.indent, builder.newline,
                        builder.spacing, builder.sorted);
                try {
                    rawprotoset.write(proto, false);
                    rawprotoset.finish();
                    rawprotoset.out.flush();
                } catch (IOException e) {
                    // Ignored.
                }
                // getBytes with a charset name can throw the checked UnsupportedEncodingException,
                // which the outer catch turns into an unchecked UnsupportedOperationException.
                return writer.toString().getBytes("utf-8");
            } else {
                LogRecord proto = new LogRecord(this.source);
                EncoderRegistry registry = new EncoderRegistry();
                ProtoConfig.INSTANCE.configure(registry);
                // The writer gets copies of the registry's maps, so later changes to the
                // registry's own maps do not reach it.
                Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>(
                        registry.objectEncoders);
                Map valueEncoders = new HashMap<>(
                        registry.valueEncoders);
                ObjectEncoder<Object> fallbackEncoder = registry.fallbackEncoder;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    ProtoWriter writer = new ProtoWriter(output, objectEncoders, valueEncoders,
                            fallbackEncoder);
                    Class<?> type = proto.getClass();
                    // The lookup uses the exact runtime class, LogRecord itself, so an encoder
                    // registered only for a supertype is not found and the else branch raises an
                    // EncodingException naming the class.
                    ObjectEncoder hier = objectEncoders.get(type);
                    if (hier != null) {
                        hier.encode(proto, writer);
                    } else {
                        throw new EncodingException("No encoder for " + type);
                    }
                } catch (IOException e) {
                    // Ignored.
                }
                return output.toByteArray();
            }
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array",
                    e);
        }
    }
    /**
     * Though declared last, this initializer runs before the constructor body, so config is never
     * null when encode first uses it.
     */
    public EncoderConfig config = new EncoderConfig(1);
}
