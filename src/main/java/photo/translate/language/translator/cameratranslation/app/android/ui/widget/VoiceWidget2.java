/*
 * Mirrors VoiceWidget1 for the second voice layout: taps on any instance are sent back to this
 * provider as TwoVoiceClickAction broadcasts and open MainActivity, while the LanguageStore flag
 * TwoVoiceWidgetOneKey tracks whether at least one instance is placed. onEnabled sets the flag
 * with the first instance and onDeleted clears it after the last, with ensurePrefs creating the
 * store on first use.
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

public final class VoiceWidget2 extends AppWidgetProvider {
    /**
     * Null until ensurePrefs runs with a context.
     */
    public LanguageStore prefs;

    /**
     * Creates the store once per provider object and reuses it on later calls.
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
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.voice_widget2);
            Intent intent = new Intent(context, VoiceWidget2.class);
            intent.setAction("photo.translate.language.translator.cameratranslation.TwoVoiceClickAction");
            // The different component and action keep this PendingIntent apart from
            // VoiceWidget1's, even though both use request code 0.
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
            // Written only when the first instance is placed, not for each added instance.
            this.prefs.putBoolean("TwoVoiceWidgetOneKey", true);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        ensurePrefs(context);
        // An empty array means the deleted instance was the last one; if any remain, the flag is
        // left true.
        int[] remainingIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, VoiceWidget2.class.getName()));
        Intrinsics.checkNotNull(remainingIds);
        if (remainingIds.length == 0) {
            if (this.prefs != null) {
                this.prefs.putBoolean("TwoVoiceWidgetOneKey", false);
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Standard widget actions are dispatched by super; the custom tap action is handled below.
        super.onReceive(context, intent);
        if (context != null) {
            ensurePrefs(context);
        }
        Intent launchIntent = new Intent(context, MainActivity.class);
        Log.e("TAG", "onReceive: --->  Voice2");
        // Only TwoVoiceClickAction launches the activity; VoiceWidget1's action is not accepted
        // here.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "photo.translate.language.translator.cameratranslation.TwoVoiceClickAction")) {
            launchIntent.setPackage(null);
            // Uses the same extra key as VoiceWidget1, so MainActivity cannot tell from this extra
            // which voice widget was tapped.
            launchIntent.putExtra("isFromVoiceWidgetKey", true);
            // NEW_TASK is needed to start an activity from this receiver context.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            if (context != null) {
                context.startActivity(launchIntent);
            }
        }
    }
}
