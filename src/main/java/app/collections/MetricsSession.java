/*
 * Builds a telemetry transport for the "mlkit:vision" component from an Android context and keeps
 * it alongside a counter that starts at -1.
 */
package app.collections;

import android.content.Context;
import app.clients.ClientTransport;
import app.telemetry.ComponentName;
import app.telemetry.Transport;

import java.util.concurrent.atomic.AtomicLong;

/** Holds the telemetry client for the {@code "mlkit:vision"} component. */
public final class MetricsSession {
  public final Transport client;
  public final AtomicLong counter = new AtomicLong(-1);

  public MetricsSession(Context context, String tag) {
    ComponentName id = ComponentName.DEFAULT;
    ComponentName name = new ComponentName("mlkit:vision");
    this.client = new ClientTransport(context, name);
  }
}
