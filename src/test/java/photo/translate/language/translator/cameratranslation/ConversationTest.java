/*
 * Robolectric tests of the Conversation screen. A mic tap asks the system recognizer for speech in
 * that pane's language. The result is translated into the other pane's language, shown there and
 * spoken by that pane's text-to-speech. Picking the language the other pane already uses swaps the
 * pair, and with no recognizer a dialog offers the Google app's store page.
 */
package photo.translate.language.translator.cameratranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import host.StartApp;
import translate.TranslationServer;

/** Speech in one pane is translated into the other pane's language, shown there and spoken. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * Started afresh before each test and stopped after it, so no server outlives a test.
     */
    private TranslationServer server;

    @Before
    public void startServer() throws Exception {
        StartApp.goOnline();
        server = TranslationServer.start();
        // Called once the server is up, before any activity is built.
        StartApp.newProcess();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads a view's current text. It throws a cast error if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void speechInTheSourcePaneIsTranslatedShownAndSpokenInTheOther() throws Exception {
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        // Lets startup work settle, so the default pair, English to Spanish, is shown.
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("English", text(conversation, R.id.conversationSrcLanguageTextView));
        assertEquals("Spanish", text(conversation, R.id.conversationDesLanguageTextView));

        conversation.findViewById(R.id.conversationSrcMic).performClick();
        // The recognizer is started for a result, so the test takes that request and answers it
        // itself.
        ShadowActivity.IntentForResult asked = shadowOf(conversation).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // The source pane asks for speech in its own code, en.
        assertEquals("en", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Good morning")));
        shadowOf(conversation).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // The translation lands through posted work, so this polls up to 50 times at 100 ms each,
        // about five seconds. Each pass advances the main looper so the result can arrive, and the
        // loop stops as soon as the destination text fills.
        for (int i = 0; i < 50 && text(conversation, R.id.conversationDesET).isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }

        assertEquals("Good morning", text(conversation, R.id.conversationSrcET));
        // The expected translation is the spoken text with the target code in brackets before it.
        assertEquals("[es] Good morning", text(conversation, R.id.conversationDesET));
        // The destination pane's text-to-speech speaks the translated text, not the original.
        assertEquals("[es] Good morning", shadowOf(conversation.desTts).getLastSpokenText());
    }

    @Test
    public void pickingTheOtherPanesLanguageSwapsTheTwo() {
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        // The key of the picker's result extra is itself a string resource.
        String picked = conversation.getString(R.string.newSelectedLanguage);

        conversation.findViewById(R.id.conversationDesLanguage).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(conversation).getNextStartedActivityForResult();
        // Answering the destination picker with the current source language swaps the panes.
        // English and Spanish trade places rather than both becoming English.
        shadowOf(conversation).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(picked, conversation.srcLanguage));
        assertEquals("Spanish", text(conversation, R.id.conversationSrcLanguageTextView));
        assertEquals("English", text(conversation, R.id.conversationDesLanguageTextView));

        conversation.findViewById(R.id.conversationSrcLanguage).performClick();
        asked = shadowOf(conversation).getNextStartedActivityForResult();
        // Picking the current destination for the source pane swaps them back.
        shadowOf(conversation).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(picked, conversation.desLanguage));
        assertEquals("English", text(conversation, R.id.conversationSrcLanguageTextView));
        assertEquals("Spanish", text(conversation, R.id.conversationDesLanguageTextView));
    }

    @Test
    public void withoutASpeechRecognizerTheDialogOffersTheGoogleApp() {
        // Starting an activity now fails unless something resolves it. No speech recognizer is
        // registered, so a mic tap must take the dialog path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        IntentFilter storeLinks = new IntentFilter(Intent.ACTION_VIEW);
        storeLinks.addCategory(Intent.CATEGORY_DEFAULT);
        storeLinks.addDataScheme("market");
        // Registers a store activity that handles market links, so the dialog's install button has
        // a target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, storeLinks);
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();

        conversation.findViewById(R.id.conversationDesMic).performClick();
        // The latest dialog is the install prompt, and its message comes from
        // INSTALL_GOOGLE_APP_MSG.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(conversation.getString(R.string.INSTALL_GOOGLE_APP_MSG), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store listing for the Google app.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.shadowMainLooper().idle();
        Intent opened = shadowOf(conversation).getNextStartedActivity();
        assertEquals("market://details?id=com.google.android.googlequicksearchbox", opened.getDataString());
        // The intent names the store's package, so it opens the store app directly rather than any
        // handler of market links.
        assertEquals("com.android.vending", opened.getPackage());

        // The source mic takes the same no-recognizer path.
        conversation.findViewById(R.id.conversationSrcMic).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog and starts nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertFalse(dialog.isShowing());
    }
}
