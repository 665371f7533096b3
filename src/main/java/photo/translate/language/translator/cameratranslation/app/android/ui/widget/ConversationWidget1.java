/*
 * Widget provider that opens the Conversation activity when its widget is tapped. onUpdate binds
 * each instance's parently view to a broadcast back to this class carrying
 * ConversationClickAction. onReceive matches that action and starts Conversation in a new task,
 * with the boolean extra isFromVoiceWidgetKey set to true. onEnabled sets ConversationWidgetOneKey
 * to true in LanguageStore when the first instance appears. onDeleted sets it to false once
 * getAppWidgetIds reports that none are left.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.widget;

import storage.LanguageStore;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.Conversation;

public final class ConversationWidget1 extends AppWidgetProvider {

    public LanguageStore prefs;

    /**
     * Creates the store once per provider instance; every callback calls this before reading
     * prefs.
     */
    public final void initPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (prefs == null) {
            prefs = new LanguageStore(context);
        }

    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        initPrefs(context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, ConversationWidget1.class.getName());
        int[] appWidgetIDs = appWidgetManager.getAppWidgetIds(componentName);
        Intrinsics.checkNotNull(appWidgetIDs);
        // An empty array means the widgets just deleted were the last ones of this provider.
        if (appWidgetIDs.length == 0) {
            if (prefs != null) {
                prefs.putBoolean("ConversationWidgetOneKey", false);
            }

        }
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        initPrefs(context);
        if (prefs != null) {
            prefs.putBoolean("ConversationWidgetOneKey", true);
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // The base class dispatches update, enable and delete broadcasts first; the click action
        // falls through to the check below.
        super.onReceive(context, intent);
        if (context != null)
            initPrefs(context);

        String action = intent != null ? intent.getAction() : null;
        Intent launchIntent = new Intent(context, Conversation.class);
        Log.e("TAG", "onReceive: --->  Conversation");

        // Only the click action starts the activity; the system broadcasts this receiver also gets
        // carry other actions and do nothing here.
        if (Intrinsics.areEqual(action, "photo.translate.language.translator.cameratranslation.ConversationClickAction")) {
            launchIntent.setPackage(null);
            // Extra for the launched activity to read; ConversationWidget2 and HistoryWidget1 send
            // the same key and value.
            launchIntent.putExtra("isFromVoiceWidgetKey", true);
            // NEW_TASK is required to start an activity from a receiver context.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            if (context != null) {
                context.startActivity(launchIntent);
            }
        }


    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        initPrefs(context);
        int i = 0;
        int count = appWidgetIds.length;
        for (; i < count; ++i) {
            int it = appWidgetIds[i];
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.conversation_widget1);
            Intent intent = new Intent(context, ConversationWidget1.class);
            intent.setAction("photo.translate.language.translator.cameratranslation.ConversationClickAction");
            // The same request code and an intent with no extras for every id, so all instances
            // share one PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
            views.setOnClickPendingIntent(R.id.parently, pendingIntent);
            appWidgetManager.updateAppWidget(it, views);
        }

    }
}
