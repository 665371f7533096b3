/*
 * Robolectric tests that drive the launch path. A helper builds the splash with an optional
 * intent, runs the main looper until the splash starts another activity, and returns that intent.
 * The locale tests feed the intent into MainActivity and read its two language labels. The share
 * test checks where the intent points, and the last test cycles MainActivity through stop and
 * restart and then reads the log.
 */
package photo.translate.language.translator.cameratranslation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.canhub.cropper.camera.ImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import host.StartApp;

/**
 * The application starts, the splash picks the default pair from the device locale and hands over to the home;
 * a picture shared to the app goes to the picture preview.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Polls at most 100 times with 100 ms of virtual time each, so the splash gets up to 10
     * simulated seconds to start its next activity before the assertion fails.
     */
    private static Intent splashHandsOver(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash hands over", next);
        return next;
    }

    private MainActivity startApp() {
        // A null intent stands for a plain launch with nothing shared.
        Intent next = splashHandsOver(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The home is built from the splash's intent, so any extras the splash set reach it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "fr")
    public void frenchDeviceTranslatesFromFrenchToEnglish() {
        MainActivity home = startApp();
        assertEquals("French", text(home, R.id.srcLanguage));
        assertEquals("English", text(home, R.id.desLanguage));
    }

    @Test
    public void englishDeviceTranslatesFromEnglishToSpanish() {
        MainActivity home = startApp();
        assertEquals("English", text(home, R.id.srcLanguage));
        assertEquals("Spanish", text(home, R.id.desLanguage));
    }

    @Test
    public void aSharedPictureOpensInThePreview() throws Exception {
        File shared = File.createTempFile("shared", ".png");
        // Three known bytes let the test check that the preview's file carries the shared content.
        Files.write(shared.toPath(), new byte[] {1, 2, 3});
        Intent next = splashHandsOver(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared)));
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview receives a "uri" string extra, and the file at its path must hold the same
        // three bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(Uri.parse(next.getStringExtra("uri")).getPath())));
    }

    @Test
    public void returningToTheAppAsksForAnAppOpenAdThatNeverFills() throws Exception {
        StartApp.installProviders();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().stop();
        // Idling one second lets delayed work queued around the stop run before the app returns.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        // Passes only when the ad load under this tag logs a "No fill" failure.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManagerProj").stream().anyMatch(l -> l.msg.equals("onAdFailedToLoad: No fill.")));
        // The home must still reach RESUMED after that failed load.
        assertEquals(Lifecycle.State.RESUMED, home.get().getLifecycle().getCurrentState());
    }
}
