/*
 * Widget provider for a list widget whose rows come from MyRemoteViewsService. A tap on a row or
 * on the container starts SplashActivity with widgetKey set to "history". updateWidgets builds
 * each instance's views, wires the click broadcasts and then makes the list reload. onUpdate,
 * refreshAll and the dataAddedAction broadcast all go through it. onReceive handles the click
 * action before the base class dispatch, and handles dataAddedAction after it. Unlike the other
 * providers here, it keeps no flag in LanguageStore.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.SplashActivity;

public final class HistoryWidget2 extends AppWidgetProvider {
    /**
     * Holds a HistoryWidget2 created on the first getValue call and reused after that; Kotlin's
     * default lazy is synchronized.
     */
    public static final Lazy<HistoryWidget2> lookup;
    public static final String clickAction;
    /**
     * Receiving a broadcast with this action rebuilds every placed instance.
     */
    public static final String dataAddedAction;
    public static final String widgetKey;
    public static final String historyTag;

    static {
        lookup = LazyKt.lazy(HistoryWidget2::new);
        clickAction = "photo.translate.language.translator.cameratranslation.TwoHistoryClickAction";
        dataAddedAction = "photo.translate.language.translator.cameratranslation.ACTION_ON_DATA_ADDED";
        widgetKey = "HistoryWidgetTwoKey";
        historyTag = "history";
    }

    public static void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetId, "appWidgetId");
        int count = appWidgetId.length;

        for (int index = 0; index < count; ++index) {
            int id = appWidgetId[index];
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.history_widget2);
            // Each instance's list is served by MyRemoteViewsService, with the widget id passed
            // along as an extra.
            Intent serviceIntent = new Intent(context, MyRemoteViewsService.class);
            serviceIntent.putExtra("appWidgetId", id);
            // Template for clicks on the list rows
            Intent clickIntent = new Intent(context, HistoryWidget2.class);
            clickIntent.setAction(clickAction);
            clickIntent.putExtra("appWidgetId", id);
            // Using the widget id as request code gives one PendingIntent per instance.
            // FLAG_UPDATE_CURRENT replaces the extras of one that already exists, so each instance
            // carries its own appWidgetId.
            PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, id, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(clickPendingIntent, "getBroadcast(...)");
            // Row clicks in listMode all fire this template broadcast; a row can only add fill-in
            // data to it.
            views.setPendingIntentTemplate(R.id.listMode, clickPendingIntent);
            views.setRemoteAdapter(R.id.listMode, serviceIntent);
            // historyEmptyView is shown whenever the adapter reports no rows.
            views.setEmptyView(R.id.listMode, R.id.historyEmptyView);
            Intent backClickIntent = new Intent(context, HistoryWidget2.class);
            backClickIntent.setAction(clickAction);
            backClickIntent.putExtra("appWidgetId", id);
            // Same action, extras and request code as clickIntent, so getBroadcast returns the
            // same PendingIntent, and a tap on the container acts like a tap on a row.
            PendingIntent backClickPendingIntent = PendingIntent.getBroadcast(context, id, backClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(backClickPendingIntent, "getBroadcast(...)");
            views.setOnClickPendingIntent(R.id.widget_container, backClickPendingIntent);
            appWidgetManager.partiallyUpdateAppWidget(id, views);
            appWidgetManager.updateAppWidget(id, views);
            // Tells the list's factory to reload its rows, so the list shows the current data and
            // not the rows it cached earlier.
            appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.listMode);
        }

    }

    /**
     * Rebuilds every placed instance of this provider for callers outside the widget callbacks;
     * does nothing when context is null.
     */
    public static void refreshAll(Context context) {
        int[] ids;
        AppWidgetManager manager;
        if (context != null) {
            manager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, HistoryWidget2.class);
            ids = manager.getAppWidgetIds(componentName);
            Intrinsics.checkNotNull(ids);
            updateWidgets(context, manager, ids);
            ArrayList items = null;
            String tag = "MyRemoteViewsFactory";
            Log.d(tag, "Updated widget data:1 " + items + " items");
        }


        if (context != null) {
            manager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, HistoryWidget2.class);
            ids = manager.getAppWidgetIds(componentName);
            Intrinsics.checkNotNull(ids);
            updateWidgets(context, manager, ids);
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, HistoryWidget2.class);
        // Only checks that the manager returned an array; nothing is cleared on delete.
        Intrinsics.checkNotNull(appWidgetManager.getAppWidgetIds(componentName));
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        String action = intent != null ? intent.getAction() : null;
        Intent launchIntent = new Intent(context, SplashActivity.class);
        // The click is handled before the base class dispatch, which does not act on this custom
        // action.
        if (Intrinsics.areEqual(action, clickAction)) {
            launchIntent.setPackage(null);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Passes "history" under widgetKey to SplashActivity.
            launchIntent.putExtra(widgetKey, historyTag);
            if (context != null) {
                context.startActivity(launchIntent);
            }
        }

        super.onReceive(context, intent);
        action = intent != null ? intent.getAction() : null;
        // Reads the action again after the base class has run, and rebuilds every instance on
        // dataAddedAction. Intrinsics.checkNotNull throws if context is null at this point.
        if (Intrinsics.areEqual(action, dataAddedAction)) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            Intrinsics.checkNotNull(context);
            ComponentName componentName = new ComponentName(context, HistoryWidget2.class);
            int[] ids = manager.getAppWidgetIds(componentName);
            Intrinsics.checkNotNull(ids);
            updateWidgets(context, manager, ids);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Goes through the same builder that refreshAll and dataAddedAction use, so all three
        // paths produce identical views.
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
