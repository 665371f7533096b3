/*
 * Runs the camera flow end to end under Robolectric with native graphics. Each test starts from a
 * fresh process state with a network and a translation server, draws a PNG with AWT, feeds it to
 * CaptureActivity through the camera.frame property or a gallery result, then builds the
 * ImagePreviewActivity from the intent the camera started and waits on the main looper until the
 * result shows. Preferences set before the camera is built choose the cloud path. Results are
 * checked through the views' texts, the latest toast, the overlay's graphics and the threads still
 * alive.
 */
package com.canhub.cropper.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import host.StartApp;
import photo.translate.language.translator.cameratranslation.R;
import translate.TranslationServer;

/**
 * The camera screen takes (or imports) a picture; the preview recognises its text (tesseract,
 * through the ML Kit stand-in), boxes it over the picture and translates it; closed, it lets its
 * recognizer go.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    /**
     * Each test's pictures go in a folder that JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private TranslationServer server;

    @Before
    public void start() throws Exception {
        // Order: drop the singletons tied to the previous Application first, then mark the device
        // online, then start the server the app's client will use.
        StartApp.newProcess();
        StartApp.goOnline();
        server = TranslationServer.start();
    }

    @After
    public void stop() {
        server.stop();
        // The property is process-wide, so it is cleared to keep one test's picture out of the
        // next.
        System.clearProperty("camera.frame");
    }

    /** A PNG of the given lines, printed black on white (none: a plain picture). */
    private File picture(String... lines) throws Exception {
        // Headless so AWT can draw with no display.
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 240);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        for (int i = 0; i < lines.length; i++) {
            // Baselines at y = 100 + 80·i: 100 for the first line and 180 for the second, both
            // inside the 240-pixel height; no lines leaves the picture plain white.
            g.drawString(lines[i], 40, 100 + 80 * i);
        }
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Permission is granted before the activity is built, so its check passes at once and the
     * camera layout shows; idling runs the work that setup posted.
     */
    private static CaptureActivity cameraWithPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return camera;
    }

    /** The preview the camera screen opened, started as the device would. */
    private static ImagePreviewActivity preview(CaptureActivity camera) throws Exception {
        // Robolectric only records the started intent; the preview is built from it here so it
        // goes through its real create and resume.
        StartApp.waitFor(() -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent opened = shadowOf(camera).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup().get();
    }

    @Test
    public void takenPictureShowsItsTextBoxedAndTranslated() throws Exception {
        System.setProperty("camera.frame", picture("Good morning", "my friend").getPath());
        CaptureActivity camera = cameraWithPermission();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.cameraLayout).getVisibility());

        camera.capture.performClick();
        ImagePreviewActivity preview = preview(camera);
        // The translation is the last thing to appear, so once it is non-empty, recognition and
        // drawing are done too.
        StartApp.waitFor(() -> !text(preview, R.id.translatedText).isEmpty());

        assertEquals("English", text(preview, R.id.srcLangText));
        assertEquals("Spanish", text(preview, R.id.desLangText));
        assertEquals("Good morning\nmy friend", text(preview, R.id.recognizedText));
        // As asserted, the server's answer is the source text prefixed with the target code in
        // brackets.
        assertEquals("[es] Good morning\nmy friend", text(preview, R.id.translatedText));
        assertEquals(1, ImagePreviewActivity.getGraphicOverlay(preview).graphics.size());

        // The swap translates the kept text again without reading the picture anew, so only the
        // prefix changes.
        preview.findViewById(R.id.swapText).performClick();
        // The earlier translation is still shown, so the wait looks for the new prefix rather than
        // for any text.
        StartApp.waitFor(() -> text(preview, R.id.translatedText).startsWith("[en]"));
        assertEquals("Spanish", text(preview, R.id.srcLangText));
        assertEquals("[en] Good morning\nmy friend", text(preview, R.id.translatedText));
    }

    @Test
    public void anAutoSourceGoesToTheCloudRecognition() throws Exception {
        // Set before the camera and preview are built, since the preview reads its pair in
        // onCreate.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("VIEW_IMAGE_SRC_LANGUAGE", "auto").apply();
        System.setProperty("camera.frame", picture("Hello world").getPath());
        CaptureActivity camera = cameraWithPermission();
        camera.capture.performClick();
        ImagePreviewActivity preview = preview(camera);
        StartApp.waitFor(() -> !text(preview, R.id.translatedText).isEmpty());

        assertEquals("Hello world", text(preview, R.id.recognizedText));
        assertEquals("[es] Hello world", text(preview, R.id.translatedText));
        assertEquals(1, ImagePreviewActivity.getGraphicOverlay(preview).graphics.size());
    }

    @Test
    public void aPictureWithoutTextShowsTextNotFound() throws Exception {
        File blank = picture();
        CaptureActivity camera = cameraWithPermission();

        camera.findViewById(R.id.camImportIcon).performClick();
        // The import button asks for content with ACTION_GET_CONTENT; the result is then fed back
        // as if the gallery had returned the blank file.
        ShadowActivity.IntentForResult asked = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(camera).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank)));
        ImagePreviewActivity preview = preview(camera);
        // With nothing recognised, the sign of completion is the toast, not a translation.
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("No English text found", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(preview, R.id.recognizedText));
        assertEquals("", text(preview, R.id.translatedText));

        // for an auto source the cloud recognition finds none either
        ShadowToast.reset();
        // Clears the intents recorded in the first run so preview(again) takes the new camera's
        // intent.
        shadowOf(camera).clearNextStartedActivities();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("VIEW_IMAGE_SRC_LANGUAGE", "auto").apply();
        System.setProperty("camera.frame", blank.getPath());
        CaptureActivity again = cameraWithPermission();
        again.capture.performClick();
        ImagePreviewActivity cloud = preview(again);
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // With an auto source the message names no language.
        assertEquals("No text found", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(cloud, R.id.translatedText));
    }

    @Test
    public void closingThePreviewEndsItsRecognizersTimerThread() throws Exception {
        // Snapshot of the live threads, so only threads started by the preview are counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Intent opened = new Intent().putExtra("uri", Uri.fromFile(picture()).toString());
        ActivityController<ImagePreviewActivity> preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup();
        StartApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        List<Thread> timers = new ArrayList<>(Thread.getAllStackTraces().keySet());
        // Keeps the new threads whose names start with "Timer-", the default prefix of
        // java.util.Timer threads.
        timers.removeIf(thread -> before.contains(thread) || !thread.getName().startsWith("Timer-"));
        // Exactly one such thread must appear while the preview is alive.
        assertEquals(1, timers.size());

        // Destroying the preview runs onDestroy, which stops the recognizer; the join allows 5
        // seconds for its thread to end.
        preview.pause().stop().destroy();
        timers.get(0).join(5000);
        assertFalse(timers.get(0).isAlive());
    }

    @Test
    public void deniedPermissionShowsTheRetryState() {
        // Without a granted permission, setup asks for CAMERA.
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The denial replaces the camera layout with the permission layout.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, camera.findViewById(R.id.permissionLayout).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.cameraLayout).getVisibility());

        // the retry asks again; granted this time, the camera opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granted in advance, so the retry finds the permission held and opens the camera, which
        // gives a non-null image capture.
        camera.findViewById(R.id.permissionButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.cameraLayout).getVisibility());
        assertFalse(camera.findViewById(R.id.permissionLayout).getVisibility() == View.VISIBLE);
        assertTrue(camera.getImageCapture() != null);
    }
}
