/*
 * Turns system properties into a scripted session. start builds the first intent, launch creates
 * each activity and keeps it in a stack of Started entries, settle runs the main looper while
 * follow turns the app's recorded starts and finishes into lifecycle calls and result deliveries,
 * doStep acts as the user for each step, and report prints the top screen's visible texts, new
 * dialogs and new toasts. The stack, the pending request in askedBy and asked, and the set of
 * printed screens are shared by these methods. installProviders, goOnline, newProcess and waitFor
 * are static so other tests can use them alone.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;

import app.feature.ApiFactory;
import translate.TranslationServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: Robolectric plays Android and the user. It starts the manifest's
 * Application and launcher activity (or the activity named by start.activity, with the string
 * extras in start.extras, "key=value" joined by \u001f) on a device that is online, with the
 * translation stand-in server (stubs/translate) started and set as the app's server, runs the main looper, follows the
 * activities the app starts and finishes, does the steps in start.steps (joined by \u001f), prints
 * each screen reached and saves the last one as a PNG (start.png).
 *
 * Steps: click:ID, tap:TEXT (the view showing TEXT, or its clickable parent), type:ID=TEXT,
 * menu:ID, back, wait:SECONDS, home (leave the app), return (come back to it), speech:TEXT (the
 * speech recognizer hears TEXT and answers the activity that asked for it), pick:PATH (the
 * gallery answers the activity that asked for a picture with that file), permission:grant or
 * permission:deny (the user answers the last permission request). start.qualifiers sets
 * the device (e.g. "fr" for a French one); start.log=1 prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Separator for start.extras and start.steps, so a step's text may itself contain commas,
     * colons or spaces.
     */
    private static final String SEP = "\u001f";

    /** The activity stack, top first; each entry remembers the intent that started it. */
    private final Deque<Started> stack = new ArrayDeque<>();
    /**
     * The last toast and dialog already printed, so report prints each only when it changes.
     */
    private String lastToast;
    private Dialog lastDialog;
    /** The last unanswered request for a result that no activity here handles (the speech recognizer's). */
    private Activity askedBy;
    private Intent asked;
    /** The screens printed so far; one that finishes unprinted (it came and went while the looper ran) is printed then. */
    private final java.util.Set<Activity> shown = Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /**
     * One stack entry; caller and requestCode say who gets the result when it finishes, with -1
     * meaning nobody asked for one.
     */
    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Started caller;
        final int requestCode;

        Started(ActivityController<? extends Activity> controller, Intent intent, Started caller, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void start() throws Exception {
        // The device qualifiers are applied before the Application is fetched and any activity is
        // created.
        if (!System.getProperty("start.qualifiers", "").isEmpty()) {
            RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        }
        if (!System.getProperty("start.log", "").isEmpty()) {
            ShadowLog.stream = System.out;
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("host: application " + app.getClass().getName());
        // Providers, network and server are all ready before the first activity is created.
        installProviders();
        goOnline();
        // The server's handle is not kept, and nothing here stops it.
        TranslationServer.start();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // Without start.activity, the package's launcher intent is used.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            // A leading dot is completed with the package name, so ".MainActivity" becomes the
            // package name followed by ".MainActivity".
            intent = new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
            for (String extra : split(System.getProperty("start.extras", ""))) {
                int eq = extra.indexOf('=');
                // The value after the first '=' is a file path, passed as an absolute file Uri
                // under EXTRA_STREAM.
                if (extra.startsWith(Intent.EXTRA_STREAM + "=")) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(extra.substring(eq + 1)).getAbsoluteFile()));
                } else {
                    // Split at the first '=', so "q=a=b" gives key q and value "a=b"; each extra
                    // must contain '='.
                    intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
                }
            }
        }
        launch(intent, null, -1);
        // Up to 10 seconds for the first screen to settle before it is printed.
        settle(10);
        report();
        for (String step : split(System.getProperty("start.steps", ""))) {
            // Steps stop once the app has no screen left.
            if (stack.isEmpty()) {
                break;
            }
            System.out.println("host: step " + step);
            // Each step gets up to 2 seconds to settle, and then the screen is printed.
            doStep(step);
            settle(2);
            report();
        }
        // Nothing is saved when the app closed itself.
        if (stack.isEmpty()) {
            return;
        }
        String png = System.getProperty("start.png", "screen.png");
        saveScreen(png);
        System.out.println("host: screen saved to " + png);
    }

    /** Creates the content providers the manifest declares, as Android does when the app starts. */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // providers is null when the manifest declares none, which the loop treats as empty.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider class must be on the test classpath.
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /**
     * The device is on a working network (a validated one), as the app checks before some calls,
     * and its VM says it is Android's, so libraries (Retrofit, OkHttp) take their Android paths:
     * Retrofit then calls back on the main thread, as on a device.
     */
    public static void goOnline() {
        System.setProperty("java.vm.name", "Dalvik");
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attached to the active network, so its capabilities report internet and validated.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Each test is a new process: Robolectric gives it a new Application but keeps the libraries'
     * and the app's process-wide singletons, so those that hold the old Application or server are
     * dropped (AndroidX's view-model factory, the app's translation client).
     */
    public static void newProcess() throws ReflectiveOperationException {
        // sInstance is the factory's private static cache; set to null by reflection so the next
        // request builds a factory for the new Application.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        ApiFactory.client = null;
    }

    /** Runs the main looper, with real time passing for the app's other threads, until the condition holds (30 s at most, for a slow or busy machine). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each round checks the condition, then runs 100 ms of looper time and sleeps 50 ms of
        // real time; after 600 rounds it returns without failing, leaving the caller's asserts to
        // report the timeout.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // One last idle runs whatever the final round posted.
        ShadowLooper.idleMainLooper();
    }

    private static String[] split(String joined) {
        // "".split would give one empty string, so an unset property yields no steps instead of
        // one empty step.
        return joined.isEmpty() ? new String[0] : joined.split(SEP);
    }

    /**
     * The intent must name a component class that can be loaded.
     */
    private void launch(Intent intent, Started caller, int requestCode) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // CLEAR_TOP: the stack is searched from the top for an activity of the same class, and
        // everything above it is paused, stopped and destroyed.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (Started s : stack) {
                if (s.activity().getClass() == type) {
                    while (stack.peek() != s) {
                        stack.pop().controller.pause().stop().destroy();
                    }
                    // With SINGLE_TOP as well, the found activity gets the intent through
                    // onNewIntent and is resumed; otherwise it is destroyed and a new one is
                    // created.
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        s.controller.newIntent(intent).resume();
                        return;
                    }
                    stack.pop().controller.pause().stop().destroy();
                    break;
                }
            }
        }
        // The current top is paused before the new one is created, as on a device.
        if (!stack.isEmpty()) {
            stack.peek().controller.pause();
        }
        Started started = new Started(Robolectric.buildActivity(type, intent), intent, caller, requestCode);
        stack.push(started);
        started.controller.setup();
        // After the new activity is resumed, every entry below it is stopped.
        for (Started s : stack) {
            if (s != started) {
                s.controller.stop();
            }
        }
    }

    /** Runs the main looper for up to the given seconds, following the app's starts and finishes. */
    private void settle(int seconds) throws Exception {
        // At most seconds·10 rounds of 100 ms looper time and 50 ms real sleep; from round 12 on
        // it stops at the first round with no start or finish and an idle looper, so settle(2)
        // runs between 12 and 20 rounds.
        for (int tick = 0; tick < seconds * 10; tick++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            boolean changed = follow();
            if (!changed && tick > 10 && !busy()) {
                break;
            }
        }
    }

    private boolean busy() {
        // Busy while the main looper still has tasks ready to run.
        return !ShadowLooper.shadowMainLooper().isIdle();
    }

    private boolean follow() throws Exception {
        boolean changed = false;
        Intent next;
        // Started intents are taken one by one until none are left, and each is matched against
        // the top activity's recorded start-for-result.
        while (!stack.isEmpty() && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Started top = stack.peek();
            ShadowActivity.IntentForResult forResult = shadowOf(top.activity()).getNextStartedActivityForResult();
            // filterEquals compares action, data, type, class and categories but not extras; a
            // match gives the request code, otherwise -1.
            int requestCode = forResult != null && forResult.intent.filterEquals(next) ? forResult.requestCode : -1;
            // No component means no activity class here: it is logged, and if a result was asked
            // for, it is kept so a speech or pick step can answer it.
            if (next.getComponent() == null) {
                System.out.println("host: no activity here handles " + next + " " + next.getExtras());
                if (requestCode >= 0) {
                    askedBy = top.activity();
                    asked = next;
                }
                continue;
            }
            System.out.println("host: start " + next.getComponent().getShortClassName());
            launch(next, top, requestCode);
            changed = true;
        }
        // Finishing activities below the top are removed and destroyed; their result goes to their
        // caller while it is still on the stack.
        for (java.util.Iterator<Started> it = stack.iterator(); it.hasNext(); ) {
            Started s = it.next();
            if (s != stack.peek() && s.activity().isFinishing()) {
                it.remove();
                showUnshown(s.activity());
                System.out.println("host: finished " + s.activity().getClass().getSimpleName());
                s.controller.destroy();
                if (s.requestCode >= 0 && stack.contains(s.caller)) {
                    shadowOf(s.caller.activity()).receiveResult(s.intent, shadowOf(s.activity()).getResultCode(), shadowOf(s.activity()).getResultIntent());
                }
                changed = true;
            }
        }
        // A finishing top is popped and its result read before it is destroyed, then delivered to
        // the new top when the original caller is still on the stack; the uncovered activity is
        // started and resumed.
        while (!stack.isEmpty() && stack.peek().activity().isFinishing()) {
            Started done = stack.pop();
            showUnshown(done.activity());
            System.out.println("host: finished " + done.activity().getClass().getSimpleName());
            int resultCode = shadowOf(done.activity()).getResultCode();
            Intent data = shadowOf(done.activity()).getResultIntent();
            done.controller.pause().stop().destroy();
            Started top = stack.peek();
            if (top != null) {
                if (done.requestCode >= 0 && stack.contains(done.caller)) {
                    shadowOf(top.activity()).receiveResult(done.intent, resultCode, data);
                }
                top.controller.start().resume();
            }
            changed = true;
        }
        return changed;
    }

    private void doStep(String step) throws Exception {
        Activity activity = stack.peek().activity();
        // Split at the first colon only, so "tap:Time: 10" taps the text "Time: 10".
        String[] parts = step.split(":", 2);
        switch (parts[0]) {
            case "click":
                find(parts[1]).performClick();
                break;
            case "tap": {
                // The first visible TextView, in depth-first order, whose text equals the step's
                // text exactly; if it is not clickable, its nearest clickable ancestor gets the
                // click.
                View view = withText(rootOfScreen(), parts[1]);
                if (view == null) {
                    throw new IllegalArgumentException("no text " + parts[1] + " on this screen");
                }
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            }
            case "type": {
                // Split at the first '=', so the typed text may contain '='.
                int eq = parts[1].indexOf('=');
                ((EditText) find(parts[1].substring(0, eq))).setText(parts[1].substring(eq + 1));
                break;
            }
            case "menu":
                // The menu item is looked up by its id name, like a view.
                shadowOf(activity).clickMenuItem(id(parts[1]));
                break;
            case "back": {
                // A showing dialog is cancelled first, as the back key would do; only otherwise
                // does the activity get the back press.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                } else {
                    activity.onBackPressed();
                }
                break;
            }
            case "home":
                // Leaving the app pauses and stops the top, then lets 2 seconds of looper time
                // pass.
                stack.peek().controller.pause().stop();
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
                break;
            case "return":
                // restart runs onRestart and onStart before resume.
                stack.peek().controller.restart().resume();
                break;
            case "speech": {
                if (asked == null) {
                    throw new IllegalStateException("nothing here asked for speech");
                }
                // The recognizer's answer is a one-item result list under EXTRA_RESULTS.
                Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(parts[1])));
                shadowOf(askedBy).receiveResult(asked, Activity.RESULT_OK, heard);
                // Cleared so each request is answered once.
                asked = null;
                break;
            }
            case "pick": {
                if (asked == null) {
                    throw new IllegalStateException("nothing here asked for a picture");
                }
                Intent picked = new Intent().setData(Uri.fromFile(new File(parts[1]).getAbsoluteFile()));
                shadowOf(askedBy).receiveResult(asked, Activity.RESULT_OK, picked);
                asked = null;
                break;
            }
            case "permission": {
                // Every permission in the last request gets the same answer, and the application's
                // granted set is changed to match, so later permission checks agree with it.
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request == null) {
                    throw new IllegalStateException("nothing here asked for a permission");
                }
                boolean grant = parts[1].equals("grant");
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (grant) {
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    shadowOf(activity.getApplication()).denyPermissions(request.requestedPermissions);
                }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            }
            case "wait":
                // the seconds pass on the main looper's clock and in real time, for the app's
                // background work (e.g. a translation request)
                for (long tenth = 0; tenth < Long.parseLong(parts[1]) * 10; tenth++) {
                    ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private int id(String name) {
        Activity activity = stack.peek().activity();
        // getIdentifier returns 0 for an unknown name.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no view id " + name);
        }
        return id;
    }

    private View find(String name) {
        int id = id(name);
        // A showing dialog is searched first, then the top activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = stack.peek().activity().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on this screen");
        }
        return view;
    }

    private View rootOfScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : stack.peek().activity().getWindow().getDecorView();
    }

    private static View withText(View view, String text) {
        // Anything not VISIBLE, whether invisible or gone, is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void report() {
        if (stack.isEmpty()) {
            System.out.println("== no screen left: the app is closed");
            return;
        }
        Activity activity = stack.peek().activity();
        // Marked as printed so showUnshown does not print it again when it finishes.
        shown.add(activity);
        System.out.println("== screen: " + activity.getClass().getName()
                + (activity.getTitle() != null ? " (title: " + activity.getTitle() + ")" : ""));
        texts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // The dialog header is printed only for a dialog not seen at the last report, but its
            // texts every time.
            if (dialog != lastDialog) {
                System.out.println("== dialog:");
            }
            texts(dialog.getWindow().getDecorView(), "  ");
        }
        lastDialog = dialog;
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("== toast: " + toast);
        }
        lastToast = toast;
    }

    private void showUnshown(Activity activity) {
        // add returns false for a screen already printed, so each is printed at most once.
        if (shown.add(activity)) {
            System.out.println("== screen (as it closed): " + activity.getClass().getName());
            texts(activity.getWindow().getDecorView(), "  ");
        }
    }

    private static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Views with no positive id print with an empty name.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            // The text when there is one, else the hint in brackets.
            if (text != null && text.length() > 0) {
                System.out.println(indent + name + ": " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println(indent + name + ": [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent);
            }
        }
    }

    private void saveScreen(String path) throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        View root = stack.peek().activity().getWindow().getDecorView();
        // A view not yet laid out has a zero size, and createBitmap rejects zero, so each side is
        // at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
