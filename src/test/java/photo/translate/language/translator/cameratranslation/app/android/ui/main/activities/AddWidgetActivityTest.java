/*
 * Checks AddWidgetActivity's buttons against Robolectric's AppWidgetManager shadow: while pinning
 * is reported as supported, each press pins its widget, so one id appears for that provider; once
 * it is off, a press adds nothing and the add_manually toast shows instead.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.AppOpenWidget1;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.HistoryWidget2;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.VoiceWidget2;

/** The other version's add-widget screen, started by intent: each button asks the launcher to pin its widget. */
@RunWith(RobolectricTestRunner.class)
public class AddWidgetActivityTest {
    @Test
    public void buttonsPinTheirWidgetOrSayToAddItByHand() {
        AddWidgetActivity screen = Robolectric.buildActivity(AddWidgetActivity.class).setup().get();
        AppWidgetManager launcher = screen.getSystemService(AppWidgetManager.class);
        // The shadow decides whether requestPinAppWidget is allowed; it must be set before the
        // presses it should affect.
        shadowOf(launcher).setRequestPinAppWidgetSupported(true);
        screen.findViewById(R.id.historyWidget).performClick();
        // The searchLargeWidget button pins VoiceWidget2, so the provider checked is not named
        // after the button.
        screen.findViewById(R.id.searchLargeWidget).performClick();
        assertEquals(1, launcher.getAppWidgetIds(new ComponentName(screen, HistoryWidget2.class)).length);
        assertEquals(1, launcher.getAppWidgetIds(new ComponentName(screen, VoiceWidget2.class)).length);

        shadowOf(launcher).setRequestPinAppWidgetSupported(false);
        screen.findViewById(R.id.dashboardWidget).performClick();
        // Zero ids for AppOpenWidget1 shows the dashboard press pinned nothing when pinning is
        // unsupported.
        assertEquals(0, launcher.getAppWidgetIds(new ComponentName(screen, AppOpenWidget1.class)).length);
        assertEquals(screen.getString(R.string.add_manually), ShadowToast.getTextOfLatestToast());
    }
}
