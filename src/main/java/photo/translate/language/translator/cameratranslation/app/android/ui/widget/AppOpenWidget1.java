/*
 * A home-screen widget provider that opens the app's launcher activity when its widget is tapped.
 * onUpdate gives every placed instance the same broadcast PendingIntent, aimed back at this class
 * with AppOpenClickAction. onReceive matches that action and starts the launch intent in a new
 * task. onEnabled and onDeleted keep the AppOpenWidgetKey flag in LanguageStore true while at
 * least one instance is placed, and false once none remain.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.widget;

import storage.LanguageStore;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

import photo.translate.language.translator.cameratranslation.R;

public final class AppOpenWidget1 extends AppWidgetProvider {

    public LanguageStore prefs;

    /**
     * Creates the store on first use and reuses it for later callbacks on this instance; each
     * callback calls this before touching prefs.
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
        ComponentName componentName = new ComponentName(context, AppOpenWidget1.class.getName());
        // Asks the manager which instances are still placed, so the flag is cleared only when the
        // last one goes.
        int[] appWidgetIDs = appWidgetManager.getAppWidgetIds(componentName);
        Intrinsics.checkNotNull(appWidgetIDs);
        if (appWidgetIDs.length == 0) {
            if (prefs != null) {
                prefs.putBoolean("AppOpenWidgetKey", false);
            }

        }
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        initPrefs(context);
        if (prefs != null) {
            // onEnabled runs when the first instance of this provider is added, so the flag turns
            // true once and not once per widget.
            prefs.putBoolean("AppOpenWidgetKey", true);
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {


        // The base class routes the system's update, enable and delete broadcasts to the callbacks
        // in this class; the click action is not one of them and is handled below.
        super.onReceive(context, intent);
        if (context != null)
            initPrefs(context);
        // getLaunchIntentForPackage can return null when the package has no launcher activity, so
        // every later step guards launchIntent.
        PackageManager packageManager = context != null ? context.getPackageManager() : null;
        Intent launchIntent = packageManager != null
                ? packageManager.getLaunchIntentForPackage(context.getPackageName()) : null;
        Log.e("TAG", "onReceive: --->  AppOpen");

        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "photo.translate.language.translator.cameratranslation.AppOpenClickAction")) {
            if (launchIntent != null) {
                // Clears the package restriction on the launch intent, leaving its component to
                // choose the activity.
                launchIntent.setPackage(null);
            }

            if (launchIntent != null) {
                // NEW_TASK is needed to start an activity from a receiver context; setFlags
                // replaces any flags the intent already carried.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }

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
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_open_widget1);
            Intent intent = new Intent(context, AppOpenWidget1.class);
            intent.setAction("photo.translate.language.translator.cameratranslation.AppOpenClickAction");
            // Request code 0 and an intent with no extras make every instance share one
            // PendingIntent, and that is enough because a tap does the same thing for all of them.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(...)");
            // Binds a tap on the view with id parently in app_open_widget1 to the broadcast.
            views.setOnClickPendingIntent(R.id.parently, pendingIntent);
            appWidgetManager.updateAppWidget(it, views);
        }

    }
}
