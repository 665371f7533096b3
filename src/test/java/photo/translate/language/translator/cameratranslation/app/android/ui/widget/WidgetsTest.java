/*
 * Robolectric tests for the app's home-screen widgets. Each simple widget is created on the
 * AppWidgetManager shadow, its drawn view is searched for its label, its parently view is clicked,
 * and the started intent is checked for its target and, for some widgets, a category, an extra or
 * a stored preference. The history list widget needs more steps: it is placed in an
 * AppWidgetHostView, sent the provider's data-added broadcast, and the test pulls the service
 * intent off the list's remote adapter, binds MyRemoteViewsService itself and fills the ListView
 * from the factory's RemoteViews, first with an empty table and then after two inserts.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.internal.widget.IRemoteViewsFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import history.History;
import history.HistoryDao;
import host.StartApp;
import photo.translate.language.translator.cameratranslation.AppDelegate;
import photo.translate.language.translator.cameratranslation.Conversation;
import photo.translate.language.translator.cameratranslation.MainActivity;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.Room.AppDatabase;
import photo.translate.language.translator.cameratranslation.SplashActivity;

/** Each widget, added to the host (Robolectric's AppWidgetManager), draws its views and a tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's AppWidgetManager, taken after the process reset so it belongs to
     * the current application.
     */
    private ShadowAppWidgetManager host;

    @Before
    public void newProcess() throws Exception {
        StartApp.newProcess();
        host = shadowOf(AppWidgetManager.getInstance(app));
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; views that are
     * neither add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Adds the widget to the host, checks it shows the given text, taps it and returns the activity the tap started. */
    private Intent addAndTap(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout, int text) {
        // createWidget inflates the layout and runs the provider's update; getViewFor returns the
        // view that update drew.
        View widget = host.getViewFor(host.createWidget(provider, layout));
        assertTrue(texts(widget).contains(app.getString(text)));
        widget.findViewById(R.id.parently).performClick();
        ShadowLooper.idleMainLooper();
        // Widget taps start activities from the application, so the intent is read from the
        // application's shadow.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appOpenWidgetOpensTheApp() {
        Intent started = addAndTap(AppOpenWidget1.class, R.layout.app_open_widget1, R.string.widget_app_open);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        // Tapping the app-open widget also stores AppOpenWidgetKey as true in default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("AppOpenWidgetKey", false));
    }

    @Test
    public void conversationWidgetsOpenTheConversation() {
        // Both variants are added and tapped while the array is built, before any check runs.
        for (Intent started : new Intent[] {
                addAndTap(ConversationWidget1.class, R.layout.conversation_widget1, R.string.widget_conversation),
                addAndTap(ConversationWidget2.class, R.layout.conversation_widget2, R.string.widget_conversation)}) {
            assertEquals(Conversation.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getBooleanExtra("isFromVoiceWidgetKey", false));
        }
    }

    @Test
    public void voiceWidgetsOpenTheHomeWithTheVoiceFlag() {
        for (Intent started : new Intent[] {
                addAndTap(VoiceWidget1.class, R.layout.voice_widget1, R.string.widget_voice),
                addAndTap(VoiceWidget2.class, R.layout.voice_widget2, R.string.widget_voice)}) {
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getBooleanExtra("isFromVoiceWidgetKey", false));
        }
    }

    @Test
    public void historyWidgetOpensTheSplash() {
        Intent started = addAndTap(HistoryWidget1.class, R.layout.history_widget1, R.string.widget_history);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Does the launcher's part for the list (Robolectric's host binds no collection service): asks
     * the bound factory to reload, on another thread as the binder does, and shows its rows.
     */
    private void showRows(ListView list, IRemoteViewsFactory factory) throws Exception {
        // RemoteException is checked, so it is rethrown unchecked inside the Runnable; join makes
        // the reads below follow the reload.
        Thread read = new Thread(() -> {
            try {
                factory.onDataSetChanged();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        });
        read.start();
        read.join();
        List<RemoteViews> rows = new ArrayList<>();
        // getCount and getViewAt are read on the test thread after the reload has finished.
        for (int i = 0; i < factory.getCount(); i++) {
            rows.add(factory.getViewAt(i));
        }
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return rows.size(); }
            @Override public Object getItem(int position) { return rows.get(position); }
            @Override public long getItemId(int position) { return position; }
            // Each row's RemoteViews is inflated afresh with apply; convertView is not reused.
            @Override public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position).apply(parent.getContext(), parent);
            }
        });
        // An exact 600×800 measure and layout makes the ListView create its child rows, which
        // getChildCount then counts.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
    }

    /** Tells the history list widget that history was added, as the app's broadcast does. */
    private void tellDataAdded() {
        // setClass makes the broadcast explicit, so it reaches HistoryWidget2 as dataAddedAction.
        app.sendBroadcast(new Intent(HistoryWidget2.dataAddedAction).setClass(app, HistoryWidget2.class));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void historyListWidgetListsTheHistoryNewestFirstOrShowsItsEmptyView() throws Exception {
        int id = host.createWidget(HistoryWidget2.class, R.layout.history_widget2);
        View widget = host.getViewFor(id);
        // The launcher keeps the widget in its cell, where the list's service is bound on the next update.
        AppWidgetHostView cell = new AppWidgetHostView(app);
        cell.setAppWidget(id, null);
        cell.addView(widget);
        tellDataAdded();
        ListView list = widget.findViewById(R.id.listMode);
        // The service intent is read by reflection from the list's private mRemoteAdapter, the
        // adapter the widget's RemoteViews set on it.
        Intent service = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(list, "mRemoteAdapter"), "getRemoteViewsServiceIntent");
        assertEquals(MyRemoteViewsService.class.getName(), service.getComponent().getClassName());
        // Robolectric builds and creates the service; asInterface turns the binder from onBind
        // into the factory interface.
        IRemoteViewsFactory factory = IRemoteViewsFactory.Stub.asInterface(Robolectric.buildService(MyRemoteViewsService.class, service).create().get().onBind(service));
        showRows(list, factory);
        // With no history the list has no rows and its empty view shows.
        assertEquals(0, list.getChildCount());
        assertEquals(R.id.historyEmptyView, list.getEmptyView().getId());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

        HistoryDao dao = ((AppDatabase) ((AppDelegate) app).database.getValue()).historyDao();
        Thread insert = new Thread(() -> {
            dao.insert(new History("en", "fr", "Hello", "Bonjour", 1L));
            dao.insert(new History("en", "es", "Thanks", "Gracias", 2L));
        });
        insert.start();
        insert.join();
        tellDataAdded();
        showRows(list, factory);
        assertEquals(2, list.getChildCount());
        // The second insert comes first, so rows are listed newest first.
        assertEquals(List.of("Thanks", "Gracias"), texts(list.getChildAt(0)));
        assertEquals(List.of("Hello", "Bonjour"), texts(list.getChildAt(1)));
        assertEquals(View.GONE, list.getEmptyView().getVisibility());

        // Clicking the second row (Hello) must start the splash with HistoryWidgetTwoKey set to
        // "history".
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("history", started.getStringExtra("HistoryWidgetTwoKey"));
    }
}
