/*
 * Writes objects to an OutputStream in protobuf wire format. encodeObject chooses the encoding
 * from the runtime type. Strings, bytes, numbers and booleans are written directly, and a
 * collection repeats its field once per element. Maps and types with a registered ObjectEncoder
 * become length-prefixed nested messages through encodeNested, and ValueEncoders write through the
 * shared ProtoEncodingContext. Each field header is the ProtoField tag shifted left by three bits,
 * with the wire type in the low bits.
 */
package app.collections;

import app.encoders.ByteCountingStream;
import app.encoders.ProtoEncodingContext;
import y9.EncodingException;
import y9.FieldDescriptor;
import y9.ObjectEncoder;
import y9.ObjectEncoderContext;
import y9.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWriter implements ObjectEncoderContext {
  public final ObjectEncoder<Object> fallbackEncoder;
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  /**
   * Not final because encodeNested swaps in a byte-counting stream for its first pass and then
   * restores the real one.
   */
  public OutputStream output;

  public final ProtoEncodingContext context;

  public ProtoWriter(
      OutputStream output,
      Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    context = new ProtoEncodingContext(this);
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public static final Charset utf8 = Charset.forName("UTF-8");

  public static final FieldDescriptor keyDescriptor;
  public static final FieldDescriptor valueDescriptor;

  public static final ObjectEncoder<Map.Entry<Object, Object>> mapEntryEncoder;

  static {
    EncodingMode mode = EncodingMode.DEFAULT;
    Annotation keyAnnotation = new ProtoField(1, mode);
    Map keyProperties = new HashMap<>();
    keyProperties.put(keyAnnotation.annotationType(), keyAnnotation);
    keyDescriptor = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)), null);
    Annotation valueAnnotation = new ProtoField(2, mode);
    Map valueProperties = new HashMap<>();
    valueProperties.put(valueAnnotation.annotationType(), valueAnnotation);
    valueDescriptor = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)), null);
    mapEntryEncoder = MapEntryEncoders.INSTANCE;
  }

  public static int getTag(FieldDescriptor field) {
    ProtoField annotation = getProtobufConfig(field);
    return annotation.tag;
  }

  /**
   * Throws EncodingException when the descriptor carries no ProtoField, so every field written
   * through this class must carry one.
   */
  public static ProtoField getProtobufConfig(FieldDescriptor field) {
    ProtoField annotation = (ProtoField) field.b.get(ProtoField.class);
    if (annotation != null) {
      return annotation;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  /**
   * Fixed-width values (fixed32, fixed64, float and double) are written little-endian, as the
   * protobuf wire format requires.
   */
  public static ByteBuffer littleEndianBuffer(int bytes) {
    return ByteBuffer.allocate(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
    return encodeObject(field, obj, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    return encodeInt(field, value ? 1 : 0, true);
  }

  public ObjectEncoderContext encodeObject(FieldDescriptor field, Object obj, boolean skipDefaults) throws IOException {
    // A null value writes nothing, not even a header, whatever skipDefaults says.
    if (obj == null) {
      // short circuit
      return this;
    }
    if (obj instanceof CharSequence) {
      CharSequence cs = (CharSequence) obj;
      if (skipDefaults && cs.length() == 0) {
        return this;
      }
      // For tag 1 the header is (1 << 3) | 2 = 10. The length prefix is the UTF-8 byte count
      // rather than the character count, so "é" gets length 2.
      writeVarint32((getTag(field) << 3) | 2);
      byte[] bytes = cs.toString().getBytes(utf8);
      writeVarint32(bytes.length);
      output.write(bytes);
      return this;
    }
    if (obj instanceof Collection) {
      // Elements pass skipDefaults as false, so a zero or empty element is still written and each
      // element gets its own entry; null elements are still dropped.
      for (Object obj2 : (Collection<?>) obj) {
        encodeObject(field, obj2, false);
      }
      return this;
    }
    if (obj instanceof Map) {
      // Each entry becomes its own nested message under this field's tag. Entries are kept even
      // when they encode to nothing, because skipDefaults is false.
      for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) obj).entrySet()) {
        encodeNested(mapEntryEncoder, field, entry, false);
      }
      return this;
    }
    // Double and Float are tested before Number; otherwise they would go through longValue and be
    // truncated.
    if (obj instanceof Double) {
      double value = (Double) obj;
      if (!skipDefaults || value != 0) {
        writeVarint32((getTag(field) << 3) | 1);
        output.write(littleEndianBuffer(8).putDouble(value).array());
      }
      return this;
    }
    if (obj instanceof Float) {
      float value = (Float) obj;
      if (!skipDefaults || value != 0) {
        writeVarint32((getTag(field) << 3) | 5);
        output.write(littleEndianBuffer(4).putFloat(value).array());
      }
      return this;
    }
    // Any other Number is widened to a long, and encodeLong then writes it according to the
    // field's mode.
    if (obj instanceof Number) {
      encodeLong(field, ((Number) obj).longValue(), skipDefaults);
      return this;
    }
    if (obj instanceof Boolean) {
      boolean value = (Boolean) obj;
      encodeInt(field, value ? 1 : 0, skipDefaults);
      return this;
    }
    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefaults && bytes.length == 0) {
        return this;
      }
      writeVarint32((getTag(field) << 3) | 2);
      writeVarint32(bytes.length);
      output.write(bytes);
      return this;
    }

    // Both encoder maps are looked up by exact runtime class, so a subclass of a registered type
    // is not matched and falls through to the later checks.
    Class<?> clazz = obj.getClass();
    ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(clazz);
    if (objectEncoder != null) {
      return encodeNested(objectEncoder, field, obj, skipDefaults);
    }

    ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(clazz);
    if (valueEncoder != null) {
      context.setFieldContext(field, skipDefaults);
      valueEncoder.encode(obj, context);
      return this;
    }
    // Enums always pass skipDefaults as true, so a constant whose number or ordinal is 0 is
    // omitted even inside a collection.
    if (obj instanceof ProtoEnum) {
      encodeInt(field, ((ProtoEnum) obj).getNumber(), true);
      return this;
    }
    if (obj instanceof Enum) {
      encodeInt(field, ((Enum<?>) obj).ordinal(), true);
      return this;
    }
    return encodeNested(fallbackEncoder, field, obj, skipDefaults);
  }

  public ProtoWriter encodeInt(FieldDescriptor field, int value, boolean skipDefaults) throws IOException {
    if (!skipDefaults || value != 0) {
      ProtoField annotation = getProtobufConfig(field);
      // The cases depend on the declaration order of EncodingMode; an ordinal outside 0 to 2
      // writes nothing at all.
      switch (annotation.mode.ordinal()) {
        case 0:
          // plain varint
          writeVarint32(annotation.tag << 3);
          // A negative value takes five bytes here, because writeVarint32 shifts without sign
          // extension.
          writeVarint32(value);
          break;
        case 1:
          // zigzag varint
          writeVarint32(annotation.tag << 3);
          // Zigzag maps 0, -1, 1 and -2 to 0, 1, 2 and 3, so small negative numbers stay one byte
          // long.
          writeVarint32((value << 1 ^ value >> 31));
          break;
        case 2:
          // fixed 32 bit
          writeVarint32((annotation.tag << 3) | 5);
          output.write(littleEndianBuffer(4).putInt(value).array());
          break;
      }
    }
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    return encodeLong(field, value, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    return encodeInt(field, value, true);
  }

  public ProtoWriter encodeLong(FieldDescriptor field, long value, boolean skipDefaults) throws IOException {
    if (!skipDefaults || value != 0) {
      ProtoField annotation = getProtobufConfig(field);
      // Same ordinal mapping as encodeInt, except that the fixed form uses wire type 1 and writes
      // 8 bytes.
      switch (annotation.mode.ordinal()) {
        case 0:
          // plain varint
          writeVarint32(annotation.tag << 3);
          writeVarint64(value);
          break;
        case 2:
          // fixed 64 bit
          writeVarint32((annotation.tag << 3) | 1);
          output.write(littleEndianBuffer(8).putLong(value).array());
          break;
        case 1:
          // zigzag varint
          writeVarint32(annotation.tag << 3);
          writeVarint64((value << 1 ^ (value >> 63)));
          break;
      }
    }
    return this;
  }

  public <T> ProtoWriter encodeNested(ObjectEncoder<T> objectEncoder, FieldDescriptor field, T obj, boolean skipDefaults) throws IOException {
    // First pass only counts the bytes so the length prefix can be written before the content.
    long length;
    // The encoder runs twice for each nested message, once here and once below, so it must produce
    // the same bytes both times. With three levels of nesting, the innermost encoder runs 2*2*2 =
    // 8 times.
    try (ByteCountingStream cos = new ByteCountingStream(1)) {
      OutputStream previousOutputStream = output;
      output = cos;
      // The finally restores the real stream even if the counting pass throws.
      try { objectEncoder.encode(obj, this); } finally { output = previousOutputStream; }
      length = cos.count;
    }
    // When skipDefaults is set, an empty nested message is dropped entirely, header included.
    if (skipDefaults && length == 0) {
      return this;
    }
    writeVarint32((getTag(field) << 3) | 2);
    writeVarint64(length);
    objectEncoder.encode(obj, this);
    return this;
  }


  public void writeVarint32(int value) throws IOException {
    while (true) {
      // Writes 7 bits per byte, low bits first, with the high bit set on every byte except the
      // last; 300 becomes 0xAC 0x02.
      if ((value & ~0x7F) == 0) {
        output.write(value);
        return;
      } else {
        output.write((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public void writeVarint64(long value) throws IOException {
    while (true) {
      // Same scheme for longs; -1 needs ten bytes, since the unsigned shift has to work through
      // all 64 bits.
      if ((value & ~0x7FL) == 0) {
        output.write((int) value);
        return;
      } else {
        output.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }
}
