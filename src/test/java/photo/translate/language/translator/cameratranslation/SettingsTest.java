/*
 * Robolectric tests that press rows of SettingsActivity and check what each press leads to: a
 * started screen, a share chooser, a mailto or store intent from the rating sheet, or a change in
 * the Room history table from the clear-history sheet. Most steps follow one pattern: click the
 * view, idle the main looper so posted work runs, then take the next started intent from the
 * activity's shadow. The history test writes rows on a separate thread and polls the DAO's
 * LiveData while moving the looper clock on, because results arrive asynchronously.
 */
package photo.translate.language.translator.cameratranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import history.History;
import history.HistoryDao;
import history.HistoryViewModel;
import host.StartApp;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

/** The settings rows start their screens and intents, the rating sheet and the clear-history sheet. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void newProcess() throws Exception {
        StartApp.newProcess();
    }

    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    /**
     * Returns the next intent the activity started, or null if the click started none.
     * getNextStartedActivity removes the intent it returns, so each click's intent is read once
     * and later calls see only newer ones.
     */
    private Intent click(int id) {
        settings.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsStartThePaywallHelpShareMailAndPolicy() {
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settingSubsLayout).getVisibility());
        // R.id.Continue sits inside the subscription row whose visibility is checked just above;
        // pressing it must open SubscriptionAutoDetectActivity.
        assertEquals(SubscriptionAutoDetectActivity.class.getName(), click(R.id.Continue).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), click(R.id.settingsHelp).getComponent().getClassName());
        // The share row starts a chooser, so the real ACTION_SEND intent is the chooser's
        // EXTRA_INTENT extra; its text must end with "id=" followed by this app's package name.
        Intent share = click(R.id.settingsShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + settings.getPackageName()));
        Intent mail = click(R.id.settingsFeedback);
        assertEquals("mailto:" + settings.getString(R.string.feedback_email), mail.getDataString());
        assertEquals(settings.getString(R.string.policy_link), click(R.id.settingsPrivacyPolicy).getDataString());
    }

    /** Opens the rating sheet, picks the given star and presses rate; returns the intent it started. */
    private Intent rate(int star) {
        settings.findViewById(R.id.settingsRateUs).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheet")).getDialog();
        // Zero means no star: the rate button is pressed with nothing picked, which the rating
        // test expects to start nothing and show a toast.
        if (star != 0) {
            sheet.findViewById(star).performClick();
        }
        sheet.findViewById(R.id.rateButtonID).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void ratingSheetMailsLowRatingsAndOpensTheStoreForFiveStars() {
        // With no star picked the sheet starts no intent and shows the rate_us string as a toast.
        assertNull(rate(0));
        assertEquals(settings.getString(R.string.rate_us), ShadowToast.getTextOfLatestToast());
        Intent mail = rate(R.id.rating_third_star);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(settings.getString(R.string.email_subject) + " 3", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // After a low rating the stored show counter is -1; the 0 default only applies when the
        // key is missing, so reading -1 proves the sheet wrote it.
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(settings).getInt(settings.getString(R.string.RATING_DIALOGUE_SHOW_COUNT), 0));
        // Five stars targets the com.android.vending package directly, with app_install_link
        // formatted with the package name as the data URI.
        Intent store = rate(R.id.rating_fifth_star);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(settings.getString(R.string.app_install_link, settings.getPackageName()), store.getDataString());
    }

    /** Waits until the history table holds the given number of rows, reading it through the DAO. */
    private void awaitHistoryCount(HistoryDao dao, int count) throws InterruptedException {
        LiveData<List<History>> all = dao.getAllHistory();
        // An observer keeps the LiveData active; without one, Room's query would not run and
        // getValue would stay null.
        all.observeForever(list -> { });
        // Polls up to 100 times: each pass sleeps 20 ms of real time for the background query,
        // then advances the looper clock 50 ms so the posted result is delivered. If the count
        // never matches, the assert below fails with the last size.
        for (int i = 0; i < 100 && (all.getValue() == null || all.getValue().size() != count); i++) {
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
        }
        assertEquals(count, all.getValue().size());
    }

    /**
     * Opens the clear-history dialog, presses the given button in the latest dialog and idles
     * once; it does not wait for the database, so callers follow it with awaitHistoryCount.
     */
    private void clearHistory(int button) {
        settings.findViewById(R.id.settingsClearHistory).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void clearHistorySheetKeepsTheHistoryOnCancelAndEmptiesItOnDelete() throws Exception {
        // The DAO comes from the screen's own view model, so the test reads the same database the
        // sheet clears.
        HistoryDao dao = ((HistoryViewModel) settings.viewModel.getValue()).historyDao;
        Thread insert = new Thread(() -> {
            dao.insert(new History("en", "es", "hello", "hola", 1L));
            dao.insert(new History("en", "fr", "thanks", "merci", 2L));
        });
        insert.start();
        // join makes both inserts finish before the count is polled.
        insert.join();
        awaitHistoryCount(dao, 2);
        clearHistory(R.id.cancel_ID);
        // Cancel closes the dialog; the count check after it shows both rows survive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        awaitHistoryCount(dao, 2);
        clearHistory(R.id.delete_ID);
        awaitHistoryCount(dao, 0);
    }
}
