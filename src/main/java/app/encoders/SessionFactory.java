/*
 * Builds a SessionRecord from a SessionRequest. It reads the application context and
 * SharedComponent from the AppContext singleton, wraps the context and request in a
 * SessionDataSource, and passes along the request's name.
 */
package app.encoders;

import android.content.Context;
import common.AppContext;
import common.LazyFactory;
import common.SharedComponent;

public final class SessionFactory extends LazyFactory {
    @Override
    public final Object create(Object value) {
        // A non-SessionRequest argument throws ClassCastException before any context lookup.
        SessionRequest sessionRequest = (SessionRequest) value;
        Object shared = SessionRecord.SHARED;
        AppContext appContext = AppContext.getInstance();
        Context context = AppContext.getInstance().getApplicationContext();
        SessionDataSource dataSource = new SessionDataSource(context, sessionRequest);
        String name = sessionRequest.getName();
        Context applicationContext = appContext.getApplicationContext();
        SharedComponent component = appContext.get(SharedComponent.class);
        return new SessionRecord(applicationContext, component, dataSource, name);
    }
}
