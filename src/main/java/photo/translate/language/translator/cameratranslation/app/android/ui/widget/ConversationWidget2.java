/*
 * Second widget provider that opens Conversation: it uses layout conversation_widget2 and its own
 * ConversationTwoClickAction. It also keeps its own TwoConversationWidgetKey flag in
 * LanguageStore, so its state is tracked apart from ConversationWidget1. onUpdate points each
 * instance's parently view at a broadcast back to this class. onReceive turns that broadcast into
 * a new-task launch of Conversation with isFromVoiceWidgetKey set to true. onEnabled sets the flag
 * when the first instance is added, and onDeleted clears it when none are left.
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

public final class ConversationWidget2 extends AppWidgetProvider {

    public LanguageStore prefs;

    /**
     * Creates the store once and reuses it; each callback calls this first.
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
        ComponentName componentName = new ComponentName(context, ConversationWidget2.class.getName());
        // Counts the instances that remain after the deletion, so removing one of several leaves
        // the flag set.
        int[] appWidgetIDs = appWidgetManager.getAppWidgetIds(componentName);
        Intrinsics.checkNotNull(appWidgetIDs);
        if (appWidgetIDs.length == 0) {
            if (prefs != null) {
                prefs.putBoolean("TwoConversationWidgetKey", false);
            }

        }
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        initPrefs(context);
        if (prefs != null) {
            prefs.putBoolean("TwoConversationWidgetKey", true);
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {


        // The base class dispatches update, enable and delete broadcasts; the click action is not
        // among them and is handled below.
        super.onReceive(context, intent);
        if (context != null)
            initPrefs(context);

        String action = intent != null ? intent.getAction() : null;
        Intent launchIntent = new Intent(context, Conversation.class);
        Log.e("TAG", "onReceive: --->  Conversation2");

        // Only this provider's own click action starts the activity; every other broadcast is
        // ignored here.
        if (Intrinsics.areEqual(action, "photo.translate.language.translator.cameratranslation.ConversationTwoClickAction")) {
            launchIntent.setPackage(null);
            launchIntent.putExtra("isFromVoiceWidgetKey", true);
            // NEW_TASK is needed because the call comes from a receiver, not an activity.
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
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.conversation_widget2);
            Intent intent = new Intent(context, ConversationWidget2.class);
            intent.setAction("photo.translate.language.translator.cameratranslation.ConversationTwoClickAction");
            // With the same request code and an extra-free intent for every id, all instances
            // share one PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
            views.setOnClickPendingIntent(R.id.parently, pendingIntent);
            appWidgetManager.updateAppWidget(it, views);
        }

    }
}
