/*
 * Turns a k9_2 into an o9_2, built from the container's Context, its gb.m_2 component, an l9_2
 * transport over the options and the options' b() string.
 */
package app.collections;

import android.content.Context;

public final class LoggerRegistry extends gb.e_2 {
  @Override
  public final Object a(Object obj) {
    k9_2 loggingOptions = (k9_2) obj;
    Object lock = o9_2.k;
    gb.i_2 componentContainer = gb.i_2.c();
    Context transportContext = gb.i_2.c().b();
    l9_2 transport = new l9_2(transportContext, loggingOptions);
    String libraryName = loggingOptions.b();
    Context context = componentContainer.b();
    gb.m_2 component = componentContainer.a(gb.m_2.class);
    return new o9_2(context, component, transport, libraryName);
  }
}
