package app.collections;

import y9.EncodingException;
import y9.ObjectEncoder;
import y9.ObjectEncoderContext;

/** A fallback encoder for unknown types. */
public final class UnsupportedTypeEncoder implements ObjectEncoder {
  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  @Override
  public void encode(Object value, Object context) {
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    // Reading this field makes sure the encoder class is initialized.
    int state = ProtoEncoder.state;
    // This always throws, naming the unencodable class.
    throw new EncodingException("Couldn't find encoder for type "
        + value.getClass().getCanonicalName());
  }
}
