/*
 * Robolectric tests for TypingActivity, AiLoadingActivity and ShowInterAdActivity, each built
 * straight from an intent after the app process is reset. The TypingActivity tests share the
 * typing helper, which passes ty_-prefixed language keys and fills the input box; they then read
 * started intents, the clipboard, toasts and default preferences. The loading and ad screens run
 * on timers, so their tests move the main looper clock forward by fixed amounts and check that the
 * screen has handed over to home or finished.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.StartApp;
import photo.translate.language.translator.cameratranslation.MainActivity;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.TranslationActivity;

/** The other version's typing, AI loading and interstitial holder screens, each started by intent. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {
    @Before
    public void newProcess() throws Exception {
        StartApp.newProcess();
    }

    /**
     * The typing screen reads its languages from ty_srcLangKey and ty_desLangKey; send passes them
     * on as srcLangKey and desLangKey for the translation screen.
     */
    private TypingActivity typing(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypingActivity.class)
                .putExtra("ty_srcLangKey", "en").putExtra("ty_desLangKey", "fr");
        TypingActivity typing = Robolectric.buildActivity(TypingActivity.class, intent).setup().get();
        ((EditText) typing.findViewById(R.id.inputText)).setText(text);
        return typing;
    }

    @Test
    public void sendOpensTheTranslationScreenWithTheTypedText() {
        TypingActivity typing = typing("Good morning.");
        typing.findViewById(R.id.sendButton).performClick();
        Intent next = shadowOf(typing).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("en", next.getStringExtra("srcLangKey"));
        assertEquals("fr", next.getStringExtra("desLangKey"));
        assertEquals("Good morning.", next.getStringExtra("srctextKey"));
        // The typing screen finishes itself once it has handed over the text.
        assertTrue(typing.isFinishing());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndClearEmptiesTheBox() {
        TypingActivity typing = typing("Hello");
        View clear = typing.findViewById(R.id.clearButton);
        // Clear is shown while the box has text; after clearing it goes back to GONE and the
        // placeholder shows again.
        assertEquals(View.VISIBLE, clear.getVisibility());
        typing.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) typing.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(typing.getString(R.string.action_copy_complete_toast), ShadowToast.getTextOfLatestToast());
        clear.performClick();
        assertEquals("", ((TextView) typing.findViewById(R.id.inputText)).getText().toString());
        assertEquals(View.VISIBLE, typing.findViewById(R.id.placeholder).getVisibility());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void ratingSheetMailsALowRatingMarksTheAppRatedAndGoesHome() {
        TypingActivity typing = typing("Hello");
        // The thumbs-up icon opens the rating sheet, found below under the RateUsBottomSheet tag.
        typing.findViewById(R.id.ty_thumbs_up).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ((DialogFragment) typing.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheet")).getDialog();
        // a finger touches the third star and lifts: the star is picked, nothing is sent yet
        View star = sheet.findViewById(R.id.rating_third_star);
        // The star's screen position plus half its width and height gives its centre, where a DOWN
        // then UP pair is dispatched as a finger would give it, rather than performClick.
        int[] at = new int[2];
        star.getLocationOnScreen(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            star.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + star.getWidth() / 2f, at[1] + star.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isShowing());
        // Picking a star alone must start nothing; only the rate button sends.
        assertEquals(null, shadowOf(typing).getNextStartedActivity());
        sheet.findViewById(R.id.rateButtonID).performClick();
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(typing).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(typing.getString(R.string.email_subject) + " 3", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // This screen stores the counter under rating_dialogue_show_count, a different string
        // resource from the settings screen's RATING_DIALOGUE_SHOW_COUNT.
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(typing).getInt(typing.getString(R.string.rating_dialogue_show_count), 0));
        assertTrue(new RatingManager(typing).isRated());
        // Two intents were started in order: the mail, read above, then the home.
        assertEquals(MainActivity.class.getName(), shadowOf(typing).getNextStartedActivity().getComponent().getClassName());
        assertTrue(typing.isFinishing());
    }

    @Test
    public void aiLoadingAnimatesAndCountsItsProgressThenHandsOverToHome() {
        AiLoadingActivity loading = Robolectric.buildActivity(AiLoadingActivity.class).setup().get();
        // the animation has loaded and played (its frames move the looper's clock on, so the count
        // is seen at whatever step it has reached)
        LottieAnimationView animation = loading.findViewById(R.id.lottie_main);
        assertTrue(animation.getComposition() != null && animation.getProgress() > 0);
        // The count text ends with an ellipsis, a space, a whole number and a percent sign.
        assertTrue(loading.binding.textView7.getText().toString().matches(".*… \\d+%"));
        // 3600 ms of looper time is enough for the count to reach 100 and for the hand-over to
        // home to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals(loading.getString(R.string.ai_loading_progress, 100), loading.binding.textView7.getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void interstitialHolderShowsWhileNoAdFillsThenCloses() {
        ShowInterAdActivity holder = Robolectric.buildActivity(ShowInterAdActivity.class).setup().get();
        assertEquals(holder.getString(R.string.ad_loading), ((TextView) holder.findViewById(R.id.adLoadingText)).getText().toString());
        // After 1000 ms the holder is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(holder.isFinishing());
        // By 2000 ms, with no ad loaded, the holder has finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(holder.adLoaded);
        assertTrue(holder.isFinishing());
    }
}
