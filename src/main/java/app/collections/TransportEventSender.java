/*
 * Sends r9_2 events over transports made from the factory for destination t4.a_2.e. encodeEvent
 * wraps the encoder's a(eventType, false) output in an s4.a_2. Method a sends the result to the
 * default transport when config.a() is non-zero, and otherwise to the JSON transport if one
 * exists.
 */
package app.collections;

import android.content.Context;

public final class TransportEventSender implements n9_2 {
  public final k9_2 config;
  public ha.b_2<s4.f_2<byte[]>> jsonTransport;
  public final ha.b_2<s4.f_2<byte[]>> defaultTransport;

  public TransportEventSender(Context context, k9_2 config) {
    this.config = config;
    t4.a_2 destination = t4.a_2.e;
    v4.v_2.b(context);
    s4.g_2 transportFactory = v4.v_2.a().c(destination);
    // The JSON transport is only created when the destination supports that encoding.
    if (t4.a_2.d.contains(new s4.b_2("json"))) {
      this.jsonTransport = new h9.q_2<>(new t6.d0_2(transportFactory, 4));
    }
    this.defaultTransport = new h9.q_2<>(new t6.d0_2(transportFactory, 5));
  }

  public static s4.c_2<byte[]> encodeEvent(k9_2 config, r9_2 logEncoder) {
      int eventType = config.a();
      // A c of 0 selects VERY_LOW, and any other value, negative included, selects DEFAULT.
      if (logEncoder.c == 0) {
          return new s4.a_2<>(null, logEncoder.a(eventType, false), s4.d_2.VERY_LOW);
      }
      return new s4.a_2<>(null, logEncoder.a(eventType, false), s4.d_2.DEFAULT);
  }

  @Override
  public final void a(r9_2 logEncoder) {
    // When config.a() is 0 and no JSON transport exists, the event is dropped without error.
    if (this.config.a() != 0) {
      this.defaultTransport.get().a(encodeEvent(this.config, logEncoder));
    } else if (this.jsonTransport != null) {
      jsonTransport.get().a(encodeEvent(this.config, logEncoder));
    }
  }
}
