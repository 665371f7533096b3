/*
 * Supplies the list adapter for HistoryWidget2. Each factory request returns a new
 * WidgetViewsFactory built on the application context. The intent is only null-checked, and its
 * extras are not read.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import widgetdata.WidgetViewsFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyRemoteViewsService extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new WidgetViewsFactory(applicationContext);
    }
}
