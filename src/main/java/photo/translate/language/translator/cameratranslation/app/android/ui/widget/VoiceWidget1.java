/*
 * Keeps the LanguageStore flag VoiceWidgetOneKey in step with whether any VoiceWidget1 instance is
 * placed, and turns a tap on an instance into a launch of MainActivity. onUpdate points each
 * instance's root view at a VoiceClickAction broadcast back to this provider, and onReceive
 * answers that action by starting MainActivity. onEnabled raises the flag; onDeleted lowers it
 * once no instance remains. Each callback calls ensurePrefs first because the store is only
 * created on demand.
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
import photo.translate.language.translator.cameratranslation.MainActivity;

/**
 * Provider for the first voice widget. It records in LanguageStore whether any instance is
 * placed, and a tap on an instance opens MainActivity.
 */
public final class VoiceWidget1 extends AppWidgetProvider {
    /**
     * Stays null until a callback runs ensurePrefs with a context.
     */
    public LanguageStore prefs;

    /**
     * Builds the store only while the field is null, so later callbacks on the same object reuse
     * it.
     */
    public final void ensurePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.prefs == null) {
            this.prefs = new LanguageStore(context);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        ensurePrefs(context);
        int length = appWidgetIds.length;
        for (int i = 0; i < length; i++) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.voice_widget1);
            Intent intent = new Intent(context, VoiceWidget1.class);
            intent.setAction("photo.translate.language.translator.cameratranslation.VoiceClickAction");
            // Request code 0 and an identical intent for every instance give one shared
            // PendingIntent, so a tap carries no instance id.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
            remoteViews.setOnClickPendingIntent(R.id.parently, broadcast);
            appWidgetManager.updateAppWidget(appWidgetIds[i], remoteViews);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        ensurePrefs(context);
        if (this.prefs != null) {
            // onEnabled runs when the first instance is placed, so the flag turns true once rather
            // than per widget.
            this.prefs.putBoolean("VoiceWidgetOneKey", true);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        ensurePrefs(context);
        // Reads the ids still bound after the deletion; for example, two placed and one removed
        // leaves one id, so the flag stays true.
        int[] remainingIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, VoiceWidget1.class.getName()));
        Intrinsics.checkNotNull(remainingIds);
        if (remainingIds.length == 0) {
            if (this.prefs != null) {
                this.prefs.putBoolean("VoiceWidgetOneKey", false);
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // super routes the framework's widget actions to onUpdate, onEnabled and onDeleted; the
        // click action falls through to the check below.
        super.onReceive(context, intent);
        if (context != null) {
            ensurePrefs(context);
        }
        Intent launchIntent = new Intent(context, MainActivity.class);
        Log.e("TAG", "onReceive: --->  Voice");
        // A null intent or any other action starts nothing, so update and delete broadcasts never
        // open the activity.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "photo.translate.language.translator.cameratranslation.VoiceClickAction")) {
            launchIntent.setPackage(null);
            launchIntent.putExtra("isFromVoiceWidgetKey", true);
            // NEW_TASK is needed because the start comes from a receiver rather than an activity
            // context.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            if (context != null) {
                context.startActivity(launchIntent);
            }
        }
    }
}
