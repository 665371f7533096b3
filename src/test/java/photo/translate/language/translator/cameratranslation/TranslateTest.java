/*
 * Robolectric tests of the translation flow against a local TranslationServer: before each test
 * the app goes online, the server starts and the app process is reset, and the server stops after.
 * Answers are marked with the target code per sentence, e.g. "Good morning. See you." to es gives
 * "[es] Good morning. [es] See you.", which lets assertions check the target used. Results are
 * read from views, from the history table through raw SQL, and from the activities' lists. Because
 * work finishes on other threads, tests wait with StartApp.waitFor before asserting, and history
 * rows are inserted through the DAO on a worker thread.
 */
package photo.translate.language.translator.cameratranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.feature.HistorySwipeCallback;
import photo.translate.language.translator.cameratranslation.Room.AppDatabase;
import history.History;
import host.StartApp;
import translate.TranslationServer;

/** The home, the language picker, the translation screen and the history. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * Created fresh in startServer and stopped in stopServer, so no server outlives its test.
     */
    private TranslationServer server;

    @Before
    public void startServer() throws Exception {
        StartApp.goOnline();
        server = TranslationServer.start();
        StartApp.newProcess();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static AppDatabase database() {
        // The application keeps the database in a holder; getValue yields it and the cast reaches
        // the Room AppDatabase.
        return (AppDatabase) ((AppDelegate) RuntimeEnvironment.getApplication()).database.getValue();
    }

    /** The history rows as "language:text", oldest first. */
    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Reads through the open helper with plain SQL instead of the DAO, so it can run on the
        // test thread; try-with-resources closes the cursor even when an assertion later fails.
        try (Cursor cursor = database().getOpenHelper().getReadableDatabase().query("SELECT SRC_LANGUAGE, SRC_TEXT FROM history ORDER BY id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + ":" + cursor.getString(1));
            }
        }
        return rows;
    }

    /** The DAO refuses the main thread, as on a device. */
    private static void insert(History history) throws Exception {
        // get() blocks until the insert has run and rethrows its failure wrapped in
        // ExecutionException, so the test never reads before the row exists.
        Executors.newSingleThreadExecutor().submit(() -> database().historyDao().insert(history)).get();
    }

    /** Opens the translation screen the way the home's button does, types the text and taps translate. */
    private static TranslationActivity translate(Intent intent, String input) throws Exception {
        TranslationActivity screen = Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.srcText)).setText(input);
        screen.findViewById(R.id.srcTranslate).performClick();
        // Returns once the translation box holds any text; while it stays empty the wait
        // continues.
        StartApp.waitFor(() -> !text(screen, R.id.desText).isEmpty());
        return screen;
    }

    @Test
    public void aTranslationIsShownSavedAndListedOnTheHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.mainTextBox).performClick();
        // The home's text box starts the translation screen; that intent, with its language
        // extras, is reused to build the screen.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), opened.getComponent().getClassName());

        TranslationActivity screen = translate(opened, "Good morning. See you.");
        // Each sentence is translated and prefixed on its own, so two sentences give two [es]
        // prefixes.
        assertEquals("[es] Good morning. [es] See you.", text(screen, R.id.desText));

        // A new home is built so it loads history afresh; its list is filled asynchronously, hence
        // the wait for one entry.
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.waitFor(() -> back.historyList.size() == 1);
        assertEquals("Good morning. See you.", back.historyList.get(0).srcText);
        RecyclerView list = back.findViewById(R.id.historyRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theFullScreenPreviewShowsAndSpeaksTheTranslation() throws Exception {
        // An empty srctextKey opens the screen with no text, so translate types the input itself.
        Intent intent = new Intent().putExtra("srcLangKey", "en").putExtra("desLangKey", "de").putExtra("srctextKey", "");
        TranslationActivity screen = translate(intent, "Good night.");
        screen.findViewById(R.id.fullScreenIcon).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        TextPreviewActivity preview = Robolectric.buildActivity(TextPreviewActivity.class, opened).setup().get();
        // Lets 100 ms of posted work run so the preview has chosen its layout before it is
        // checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("a short text takes the large layout", View.VISIBLE, preview.findViewById(R.id.fullscreen_content).getVisibility());
        assertEquals("[de] Good night.", text(preview, R.id.fullscreen_content));

        preview.findViewById(R.id.srcSpeakIcon).performClick();
        // Robolectric's TextToSpeech shadow records the last text spoken, so the speak icon must
        // have passed the translated text, not the source.
        assertEquals("[de] Good night.", shadowOf(preview.textToSpeech).getLastSpokenText());
    }

    @Test
    public void autoDetectTakesTheLanguageFromTheAnswer() throws Exception {
        Intent intent = new Intent().putExtra("srcLangKey", "auto").putExtra("desLangKey", "en").putExtra("srctextKey", "");
        // With source auto, the detected language comes back with the answer: the screen switches
        // to ru, shows Russian, and the saved row carries ru rather than auto.
        TranslationActivity screen = translate(intent, "Привет");
        assertEquals("[en] Привет", text(screen, R.id.desText));
        assertEquals("ru", screen.getSrcLangData().getValue());
        assertEquals("Russian", text(screen, R.id.srcLanguageTextView));
        StartApp.waitFor(() -> !rows().isEmpty());
        assertEquals(List.of("ru:Привет"), rows());
    }

    @Test
    public void anErrorAnswerOrAFailedRequestShowsItsMessageAndSavesNothing() throws Exception {
        // a busy server answers every request with 503 and no body
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            // A length of -1 sends the 503 with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        busy.start();
        System.setProperty("translate.base.url", "http://" + busy.getAddress().getHostString() + ":" + busy.getAddress().getPort() + "/");
        Intent intent = new Intent().putExtra("srcLangKey", "en").putExtra("desLangKey", "fr").putExtra("srctextKey", "");
        TranslationActivity screen = Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.srcText)).setText("Hello");
        screen.findViewById(R.id.srcTranslate).performClick();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.SOMETHING_WENT_WRONG_MSG), ShadowToast.getTextOfLatestToast());
        // The result area stays hidden when the answer is an error.
        assertEquals(View.GONE, screen.findViewById(R.id.destinationLayout).getVisibility());

        // the same request may go out again; with the server gone it fails
        ShadowToast.reset();
        // stop(0) closes the server at once, so the second request fails to connect instead of
        // getting a 503.
        busy.stop(0);
        screen.findViewById(R.id.srcTranslate).performClick();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.SOMETHING_WENT_WRONG_MSG), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.destinationLayout).getVisibility());
        // Neither the 503 nor the failed connection saved a history row.
        assertEquals(List.of(), rows());
    }

    @Test
    public void thePickerReturnsAPickAndKeepsItAsRecent() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.desLanguage).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        LanguageSelectionActivity picker = Robolectric.buildActivity(LanguageSelectionActivity.class, opened).setup().get();
        // Opened from the destination side, so the list starts with all_Languages and no auto row.
        assertEquals("the auto row is offered on the source side only", "all_Languages", picker.languageList.get(0));

        // Filtering runs asynchronously, so the test waits until one language is left.
        picker.adapter.getFilter().filter("germ");
        StartApp.waitFor(() -> picker.adapter.getItemCount() == 1);
        RecyclerView list = picker.findViewById(R.id.recyclerViewAll);
        // Robolectric lays nothing out unless asked; measuring and laying out the list creates its
        // child views so getChildAt(0) exists.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.item).performClick();
        assertTrue(picker.isFinishing());

        // Delivers the picker's result intent to the home as the system would, then a new picker
        // is built from the same intent to see the pick listed under recent.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("German", text(home, R.id.desLanguage));
        LanguageSelectionActivity again = Robolectric.buildActivity(LanguageSelectionActivity.class, opened).setup().get();
        assertEquals("recent", again.languageList.get(0));
        assertEquals("de", again.languageList.get(1));
    }

    @Test
    public void theXAndASwipeDeleteFromTheListAndTheDatabase() throws Exception {
        // Two rows inserted in order; the home lists the later one first, so "two" is child 0.
        insert(new History("en", "es", "one", "[es] one", 1L));
        insert(new History("en", "es", "two", "[es] two", 2L));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.waitFor(() -> home.historyList.size() == 2);
        RecyclerView list = home.findViewById(R.id.historyRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals("two", home.historyList.get(0).srcText);
        list.getChildAt(0).findViewById(R.id.removeHistory).performClick();
        StartApp.waitFor(() -> rows().size() == 1);
        assertEquals(List.of("en:one"), rows());

        StartApp.waitFor(() -> home.historyList.size() == 1);
        // Laid out again after the list shrank, so the holder at position 0 belongs to the one
        // remaining row.
        list.layout(0, 0, 480, 800);
        // onSwiped is called directly with a left swipe rather than dragging the view.
        new HistorySwipeCallback(home).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        StartApp.waitFor(() -> rows().isEmpty());
        assertTrue(home.historyList.isEmpty());
    }
}
