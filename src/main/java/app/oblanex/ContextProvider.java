/*
 * Supplies the context held by a LocalTestingConfig and throws NullPointerException if that
 * context is null, so it never returns null.
 */
package app.oblanex;

import android.content.Context;

import java.util.Objects;

import play.core.protocol.Provider;

public final class ContextProvider implements Provider<Context> {

  public final LocalTestingConfig contextHolder;

  @Override
  public final Context get() {
    return Objects.requireNonNull(
        contextHolder.context, "Cannot return null from a non-@Nullable @Provides method");
  }

  public ContextProvider(LocalTestingConfig contextHolder) {
    this.contextHolder = contextHolder;
  }
}
