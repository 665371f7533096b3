/*
 * Runs a camera screen that binds preview, analysis and capture use cases to a camera provider
 * once camera permission is held, and sends an image picked through onActivityResult to p8.b_2.b
 * with the chosen language pair and rotation. onCreate loads the source and target languages from
 * default SharedPreferences, wires the views and either takes the ad branch or calls
 * checkCameraPermission, which starts the camera or requests the permission. The language pair is
 * shared state: onPause writes it back and onResume rereads it unless resumeInitialized is set.
 * The orientation listener follows onStart and onStop, and the scale detector created in
 * bindUseCases receives touches in onTouchEvent.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.camera;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b0.b0_2;
import b0.g0_2;
import b0.g1_2;
import b0.l1_2;
import b0.n_2;
import b0.s_2;
import b0.t_2;
import b0.v0_2;

import base.BaseActivity;

import cameraui.CameraActivityAction;
import cameraui.CameraActivityClickListener;
import cameraui.CameraActivityResultCallback;
import cameraui.CameraActivityRunnable;
import cameraui.CameraOrientationListener;
import cameraui.CameraProviderListener;
import cameraui.PreviewTouchListener;

import com.smart.lines.adsmanager.ADUnitTypeKt;
import com.smart.lines.adsmanager.aoa.base.AOAListener;

import d0.b1_2;
import d0.j1_2;
import d0.o1_2;
import d0.p1_2;
import d0.w0_2;
import d0.x0_2;
import d0.z0_2;

import databinding.CameraBinding;

import g.c_2;

import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import jd.h_2;
import jd.i_2;
import jd.l_2;

import l8.o0_2;
import l8.u0_2;

import n8.ta_2;
import n8.va_2;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.app.android.ui.AppDelegate;

import q0.g_2;

import r8.p4_2;

import t1.j0_2;

import w5.a0_2;
import w5.x_2;

/**
 * Camera handles (binding, cameraControl, cameraInfo, imageAnalysis) stay null until bindUseCases
 * succeeds, so code that reads them, such as the torch sync in onResume, must tolerate null before
 * then.
 */
public final class CameraActivity extends BaseActivity implements AOAListener {
    /**
     * Matches the literal 0 passed to the permission request and tested in
     * onRequestPermissionsResult; those calls use the literal, so changing this constant alone
     * changes neither.
     */
    public static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Compared against requestCode in onActivityResult to recognise a picked gallery image.
     */
    public final int GALLERY_REQUEST_CODE = 1;
    public final ExecutorService cameraExecutor;
    public n_2 cameraControl;
    /**
     * getBinding reads the view binding through this holder's getValue and casts the result, so
     * every layout access in the activity goes through it.
     */
    public final i_2 bindingLazy$delegate;
    /**
     * Set to the bound camera only when bindUseCases gets through binding; onResume treats
     * non-null as "camera is bound" before touching the torch.
     */
    public q0.b_2 binding;
    public View cameraIcon;
    public final t_2 cameraSelector;
    public s_2 cameraInfo;
    /**
     * Starts true and is reset to true on every onResume.
     */
    public boolean canCapture;
    public final f.i_2 documentPickerLauncher;
    public View flashIcon;
    public View flashOffIcon;
    public View flashOnIcon;
    public View focusView;
    public final f.i_2 imagePickerLauncher;
    public v0_2 imageAnalysis;
    /**
     * Filled from the result intent in onActivityResult just before processImage runs, which turns
     * it into text with String.valueOf.
     */
    public Uri imageUri;
    public final String logTag = "CameraActivity";
    public View backView;
    public final Handler handler;
    public final i_2 orientationListenerLazy$delegate;
    public PreviewView previewView;
    public CameraActivityClickListener permissionRetryListener;
    /**
     * Stays 0 until bindUseCases finds the preview view attached to a display; the value is then
     * written into the analysis and capture options and passed along by processImage.
     */
    public int rotation;
    public ScaleGestureDetector scaleDetector;
    /**
     * These defaults are overwritten in onCreate from preferences before any view shows them.
     */
    public String sourceLanguage = "en";
    public String targetLanguage = "es";
    public l1_2 useCaseGroup;
    /**
     * onResume reloads the languages only while this is false and then clears it, so a true value
     * skips exactly one reload.
     */
    public boolean resumeInitialized;
    public final CameraActivityRunnable updateRunnable;

    /**
     * Everything here exists before onCreate; the binding and the orientation listener are only
     * built the first time their holders' getValue is called. The third launcher registered
     * through r is not kept in a field.
     */
    public CameraActivity() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.cameraExecutor = newSingleThreadExecutor;
        this.bindingLazy$delegate = new i_2(new CameraActivityAction(this, 1));
        this.imagePickerLauncher = r(new CameraActivityResultCallback(this, 0), new c_2());
        this.documentPickerLauncher = r(new CameraActivityResultCallback(this, 1), new c_2());
        r(new CameraActivityResultCallback(this, 2), new g.a_2(3));
        this.canCapture = true;
        t_2 defaultBackCamera = t_2.c;
        this.cameraSelector = defaultBackCamera;
        this.handler = new Handler();
        this.updateRunnable = new CameraActivityRunnable(this, 0);
        this.orientationListenerLazy$delegate = new i_2(new CameraActivityAction(this, 2));
    }

    /**
     * Logs the stored rotation beside the current display rotation, then hands the image Uri as
     * text, both language codes and the stored rotation to p8.b_2.b. The inner catch swallows
     * every Exception from that block, so only a throwable raised while setting up the options, or
     * a non-Exception error, reaches the outer catch and the reporting below.
     */
    public final void processImage() {
        Object result;
        try {
            x_2 options = new x_2();
            options.p0 = a0_2.ON;
            options.T0 = Bitmap.CompressFormat.PNG;
            try {
                Uri uri = this.imageUri;
                StringBuilder sb = new StringBuilder("rotation----->>>>>");
                sb.append(this.rotation);
                sb.append("    ------>>>     ----->>>");
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                sb.append(defaultDisplay.getRotation());
                Log.e("tag", sb.toString());
                // When imageUri is null this passes the string "null"; onActivityResult only calls
                // this after checking the Uri is non-null.
                p8.b_2.b(this, String.valueOf(uri), this.sourceLanguage, this.targetLanguage, this.rotation, null, null);
            } catch (Exception unused) {
            }
            result = l_2.a;
        } catch (Throwable th) {
            result = p4_2.n(th);
        }
        // Failures are reported to the crash reporter
        Throwable failure = h_2.a(result);
        if (failure != null) {
            ta.c_2.a().b(failure);
        }
    }

    /**
     * Swaps the permission layout for the camera layout (visibility 8 hides, 0 shows), shows the
     * one-time tutorial, then asks for the camera provider and registers a listener on the
     * returned future with the executor from j1.g_2.c(this). Anything thrown in the try is logged
     * with a "startCamera:" prefix and not rethrown.
     */
    public final void startCamera() {
        View permissionLayout = getBinding().permissionLayout;
        if (permissionLayout != null) {
            permissionLayout.setVisibility(8);
        }
        View cameraLayout = getBinding().cameraLayout;
        if (cameraLayout != null) {
            cameraLayout.setVisibility(0);
        }
        try {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            boolean showTutorial = true;
            try {
                // Defaults to true, and a failed read is reported while keeping true, so the
                // tutorial shows unless the flag was explicitly stored as false.
                showTutorial = defaultSharedPreferences.getBoolean("show_cam_cam_tutorial", true);
            } catch (Throwable th) {
                ta.c_2.a().b(th);
            }
            if (showTutorial) {
                AppCompatButton appCompatButton = getBinding().camSrcLanguage;
                String string = getString(R.string.select_src_text);
                ta_2.j(this, u0_2.e(new w4.a_2(appCompatButton, string)), new CameraActivityAction(this, 4), 10);
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this);
                // Stored right after the tutorial is shown, so it appears only on the first camera
                // start with a fresh preference set.
                defaultSharedPreferences2.edit().putBoolean("show_cam_cam_tutorial", false).apply();
            }
            g_2 sharedProvider = g_2.h;
            g0.d_2 providerFuture = va_2.G(this);
            providerFuture.addListener(new CameraProviderListener(this, providerFuture, 0), j1.g_2.c(this));
        } catch (Throwable e2) {
            String message = a.e_2.o("startCamera: ", e2.getMessage());
            Log.e(this.logTag, message);
        }
    }

    /**
     * Both buttons show o0_2.b of the language code; the codes are always set through
     * String.valueOf elsewhere in this class, so the null checks do not fire for values assigned
     * here.
     */
    public final void updateLanguageLabels() {
        TextView textView = getBinding().camSrcLanguage;
        Objects.requireNonNull(textView);
        String str = this.sourceLanguage;
        Objects.requireNonNull(str);
        textView.setText(o0_2.b(str));
        TextView textView2 = getBinding().camTgtLanguage;
        Objects.requireNonNull(textView2);
        String str2 = this.targetLanguage;
        Objects.requireNonNull(str2);
        textView2.setText(o0_2.b(str2));
    }

    /**
     * Builds the three use cases, attaches the preview to the PreviewView surface, unbinds
     * everything from the provider and binds the new set, then stores the camera handles, requests
     * a centre focus and wires touch and flash listeners. A failure anywhere in binding or wiring
     * is logged, and the scale detector and camera icon listener at the end are set up either way.
     */
    public final void bindUseCases(g_2 cameraProvider) {
        // Preview use case
        g0_2 previewBuilder = new g0_2(2);
        p1_2 previewConfig = new p1_2(o1_2.a(previewBuilder.Y));
        z0_2.e(previewConfig);
        l1_2 preview = new l1_2(previewConfig);
        preview.p = l1_2.w;
        this.useCaseGroup = preview;
        // Image analysis use case
        g0_2 analysisBuilder = new g0_2(1);
        View view = this.previewView;
        // The rotation is only refreshed when the preview view is attached to a display; otherwise
        // the previous value, 0 on first bind, is used for both use cases.
        if (view != null && view.getDisplay() != null) {
            View displayView = this.previewView;
            Objects.requireNonNull(displayView);
            this.rotation = displayView.getDisplay().getRotation();
        }
        // The layout must contain frameLayout: its width and height are read without a null check.
        View frameLayout = findViewById(R.id.frameLayout);
        d0.c_2 analysisOption = x0_2.Y;
        Integer analysisValue = 0;
        j1_2 analysisOptions = analysisBuilder.Y;
        analysisOptions.j(analysisOption, analysisValue);
        int width = frameLayout.getWidth();
        int height = frameLayout.getHeight();
        Math.max(width, height);
        Math.min(width, height);
        d0.c_2 aspectRatioOption = b1_2.t;
        // The same option key with value 1 is set on the capture builder below, so analysis and
        // capture get identical aspect and rotation settings.
        analysisOptions.j(aspectRatioOption, 1);
        int currentRotation = this.rotation;
        d0.c_2 rotationOption = b1_2.u;
        analysisOptions.j(rotationOption, currentRotation);
        this.imageAnalysis = analysisBuilder.a();
        // Image capture use case
        g0_2 captureBuilder = new g0_2(0);
        int captureWidth = frameLayout.getWidth();
        int captureHeight = frameLayout.getHeight();
        Math.max(captureWidth, captureHeight);
        Math.min(captureWidth, captureHeight);
        Integer aspectRatioValue = 1;
        j1_2 captureOptions = captureBuilder.Y;
        captureOptions.j(aspectRatioOption, aspectRatioValue);
        captureOptions.j(rotationOption, this.rotation);
        w0_2 captureConfig = new w0_2(o1_2.a(captureOptions));
        z0_2.e(captureConfig);
        b0.j0_2 imageCapture = new b0.j0_2(captureConfig);
        q0.b_2 boundCamera = null;
        Exception bindError = null;
        try {
            l1_2 currentPreview = this.useCaseGroup;
            Objects.requireNonNull(currentPreview);
            PreviewView surfaceView = this.previewView;
            Objects.requireNonNull(surfaceView);
            // The preview needs its surface provider before binding so frames have somewhere to go
            // once the camera opens.
            currentPreview.D(surfaceView.getSurfaceProvider());
            // Unbind every use case before binding the new ones
            Trace.beginSection(k8.x_2.m("CX:unbindAll"));
            try {
                ve.t_2.b();
                g_2.b(cameraProvider, 0);
                cameraProvider.d.D();
            } finally {
                Trace.endSection();
            }
            // If anything in this try throws, boundCamera stays null; the bindError check below
            // keeps it from being dereferenced.
            boundCamera = cameraProvider.c(this, this.cameraSelector, this.useCaseGroup, this.imageAnalysis, imageCapture);
        } catch (Exception e) {
            bindError = e;
        }
        if (bindError == null) {
            h0.h_2 cameraAdapter = boundCamera.Z;
            try {
                // Publishing binding here is what later lets onResume drive the torch.
                this.binding = boundCamera;
                this.cameraControl = cameraAdapter.A0;
                this.cameraInfo = cameraAdapter.B0;
                // Focus on the centre of the frame
                float frameWidth = frameLayout.getWidth();
                float frameHeight = frameLayout.getHeight();
                float centerWidth = frameLayout.getWidth();
                float divisor = 2;
                float halfHeight = frameLayout.getHeight() / divisor;
                // Normalised centre of the frame: for a 1080 by 1920 frame, x = 1080 / 2 / 1080 =
                // 0.5 and y = 960 / 1920 = 0.5, so any non-zero size gives (0.5, 0.5). A frame not
                // yet laid out (size 0) gives 0/0, which is NaN.
                PointF center = new PointF(centerWidth / divisor / frameWidth, halfHeight / frameHeight);
                float x = center.x;
                float y = center.y;
                g1_2 meteringPoint = new g1_2();
                meteringPoint.a = x;
                meteringPoint.b = y;
                meteringPoint.c = 0.15F;
                meteringPoint.d = null;
                try {
                    b0_2 focusBuilder = new b0_2(meteringPoint);
                    // TimeUnit turns one second into 1000 milliseconds for this field.
                    focusBuilder.d = TimeUnit.SECONDS.toMillis(1L);
                    b0_2 focusAction = new b0_2(focusBuilder);
                    n_2 control = this.cameraControl;
                    Objects.requireNonNull(control);
                    // A failure building or sending the focus request is swallowed, so the touch
                    // and flash listeners below are still installed.
                    Objects.requireNonNull(control.q(focusAction));
                } catch (Exception ignored) {
                }
                View touchTarget = this.previewView;
                Objects.requireNonNull(touchTarget);
                touchTarget.setOnTouchListener(new PreviewTouchListener(this, frameLayout));
                View flashToggle = this.flashIcon;
                Objects.requireNonNull(flashToggle);
                flashToggle.setOnClickListener(new CameraActivityClickListener(this, 7));
            } catch (Exception e) {
                bindError = e;
            }
        }
        if (bindError != null) {
            Log.e(this.logTag, "Use case binding failed", bindError);
            bindError.printStackTrace();
        }
        // Runs whether or not binding succeeded; onTouchEvent only feeds the detector once this
        // assignment has happened. cameraIcon must already be set by onCreate or requireNonNull
        // throws.
        w5.j0_2 scaleListener = new w5.j0_2(this, 1);
        Context baseContext = getBaseContext();
        this.scaleDetector = new ScaleGestureDetector(baseContext, scaleListener);
        View view2 = this.cameraIcon;
        Objects.requireNonNull(view2);
        view2.setOnClickListener(new CameraActivityClickListener(this, 8));
    }

    /**
     * A check result of 0 means granted: the camera icon's click handler is cleared and
     * startCamera runs. Otherwise the permission is requested with code 0, whose answer lands in
     * onRequestPermissionsResult, and the icon gets the retry listener so tapping it can try
     * again.
     */
    public final void checkCameraPermission() {
        String str = this.logTag;
        if (j1.g_2.a(this, "android.permission.CAMERA") == 0) {
            View view = this.cameraIcon;
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) null);
            }
            startCamera();
            Log.e(str, "onCreate: Permission available");
            return;
        }
        Log.e(str, "onCreate: Permission not available");
        i1.f_2.f(this, new String[]{"android.permission.CAMERA"}, 0);
        View view2 = this.cameraIcon;
        if (view2 != null) {
            // permissionRetryListener is created in onCreate before this method is first called
            // there; reordering that would attach a null listener.
            view2.setOnClickListener(this.permissionRetryListener);
        }
    }

    /**
     * Only acts when i1.f_2.g(this) returns false: the button text changes to the settings label,
     * the icon hides (8), the settings view shows (0) and the button gets click listener 0.
     */
    public final void showPermissionDeniedState() {
        if (!i1.f_2.g(this)) {
            TextView textView = getBinding().permissionButton;
            if (textView != null) {
                textView.setText(getString(R.string.open_setting));
            }
            View permissionIcon = getBinding().permissionIcon;
            if (permissionIcon != null) {
                permissionIcon.setVisibility(8);
            }
            TextView textView2 = getBinding().permissionText;
            if (textView2 != null) {
                textView2.setText(getString(R.string.permission_required));
            }
            View settingsView = getBinding().permissionSettingsView;
            if (settingsView != null) {
                settingsView.setVisibility(0);
            }
            View textView3 = getBinding().permissionButton;
            if (textView3 != null) {
                textView3.setOnClickListener(new CameraActivityClickListener(this, 0));
            }
        }
    }

    public final CameraBinding getBinding() {
        return (CameraBinding) this.bindingLazy$delegate.getValue();
    }

    public final void setBack(View view) {
        this.backView = view;
    }

    @Override
    public final boolean shouldLock() {
        return true;
    }

    /**
     * The SDK check picks edgeToEdge on versions above 33 and raw window flag changes below; a
     * throwable there goes to p4_2.n and its result is dropped, so the bar colours below still
     * apply.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        try {
            if (Build.VERSION.SDK_INT > 33) {
                ConstraintLayout constraintLayout = getBinding().root;
                edgeToEdge(constraintLayout);
            } else {
                Window window = getWindow();
                if (window != null) {
                    window.clearFlags(67108864);
                }
                if (window != null) {
                    window.addFlags(Integer.MIN_VALUE);
                }
            }
        } catch (Throwable th) {
            p4_2.n(th);
        }
        Window window2 = getWindow();
        View decorView = window2 != null ? window2.getDecorView() : null;
        if (decorView != null) {
            // Resets the decor view's system UI visibility flags to 0 before the status and
            // navigation bar colours are set.
            decorView.setSystemUiVisibility(0);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setStatusBarColor(j1.b_2.a(this, R.color.org_black));
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setNavigationBarColor(j1.b_2.a(this, R.color.org_black));
        }
        AppCompatButton srcLanguageButton = getBinding().camSrcLanguage;
        WeakHashMap weakHashMap = t1.v0_2.a;
        j0_2.s(srcLanguageButton, 0.0f);
        Context applicationContext = getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        String string = getString(R.string.DEFAULT_SRC_LANGUAGE);
        // Lookup order: the VIEW_IMAGE_SRC_LANGUAGE key, then the key named by the
        // DEFAULT_SRC_LANGUAGE string, then "en". With neither key stored the pair becomes "en"
        // and "es".
        String string2 = defaultSharedPreferences.getString(string, "en");
        Objects.requireNonNull(string2);
        this.sourceLanguage = String.valueOf(defaultSharedPreferences.getString("VIEW_IMAGE_SRC_LANGUAGE", string2));
        String string3 = getString(R.string.DEFAULT_DES_LANGUAGE);
        String string4 = defaultSharedPreferences.getString(string3, "es");
        Objects.requireNonNull(string4);
        this.targetLanguage = String.valueOf(defaultSharedPreferences.getString("VIEW_IMAGE_DES_LANGUAGE", string4));
        this.focusView = findViewById(R.id.focus);
        View findViewById = findViewById(R.id.camBack);
        this.backView = findViewById;
        if (findViewById != null) {
            findViewById.setOnClickListener(new CameraActivityClickListener(this, 1));
        }
        View findViewById2 = findViewById(R.id.camSwapBtn);
        this.cameraIcon = findViewById(R.id.camCamIcon);
        this.previewView = (PreviewView) findViewById(R.id.previewView);
        this.flashOnIcon = findViewById(R.id.camFlashOnIcon);
        this.flashOffIcon = findViewById(R.id.camFlashOffIcon);
        this.flashIcon = findViewById(R.id.camFlashIcon);
        View findViewById3 = findViewById(R.id.camImportIcon);
        View view = this.backView;
        if (view != null) {
            view.bringToFront();
        }
        // camSwapBtn and camImportIcon are used without null checks, so the layout must contain
        // both.
        findViewById2.bringToFront();
        updateLanguageLabels();
        findViewById3.setOnClickListener(new CameraActivityClickListener(this, 2));
        View view2 = getBinding().camSrcLanguage;
        if (view2 != null) {
            view2.setOnClickListener(new CameraActivityClickListener(this, 3));
        }
        View view3 = getBinding().camTgtLanguage;
        if (view3 != null) {
            view3.setOnClickListener(new CameraActivityClickListener(this, 4));
        }
        View permissionButton = getBinding().permissionButton;
        if (permissionButton != null) {
            permissionButton.setOnClickListener(new CameraActivityClickListener(this, 5));
        }
        // Created before the permission check below, which may attach it to the camera icon.
        this.permissionRetryListener = new CameraActivityClickListener(this, 6);
        Intent intent = getIntent();
        // The ad branch needs the intent extra (missing counts as true), no premium access, the
        // remote flag, and a fresh start: a non-null bundle on recreation always skips to
        // checkCameraPermission.
        if ((intent == null || intent.getBooleanExtra("ISALLOWEDKEY", true)) && !ADUnitTypeKt.hasPremiumAccess(this)
                && ADUnitTypeKt.isEnabledRemotely("show_camera_inter_ad") && bundle == null) {
            Application application = getApplication();
            AppDelegate appDelegate2 = application instanceof AppDelegate ? (AppDelegate) application : null;
            // When the AppDelegate holds an ad pair, action 3 is stored on it and p4_2.P is
            // called; this branch does not call checkCameraPermission itself.
            if ((appDelegate2 != null ? appDelegate2.interAdPairSecondary : null) != null) {
                Application application2 = getApplication();
                AppDelegate appDelegate3 = application2 instanceof AppDelegate ? (AppDelegate) application2 : null;
                if (appDelegate3 != null) {
                    appDelegate3.interAdManagerTertiary = new CameraActivityAction(this, 3);
                }
                Application application3 = getApplication();
                AppDelegate appDelegate = application3 instanceof AppDelegate ? (AppDelegate) application3 : null;
                p4_2.P(this, appDelegate != null ? appDelegate.interAdPairSecondary : null, 1);
            } else {
                checkCameraPermission();
            }
        } else {
            checkCameraPermission();
        }
        Context applicationContext2 = getApplicationContext();
        AppDelegate appDelegate4 = applicationContext2 instanceof AppDelegate ? (AppDelegate) applicationContext2 : null;
        if (appDelegate4 != null) {
            // Set on every create, whichever branch ran above.
            appDelegate4.showAdsFlag = Boolean.TRUE;
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // If the delegated back handling throws, the activity finishes directly so back still
            // closes the screen.
            p4_2.f(this, new CameraActivityAction(this, 0));
        } catch (Throwable unused) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Persists the language pair under the same keys onCreate and onResume read first, so a change
     * made on this screen survives leaving and returning.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Context applicationContext = getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        String str = this.sourceLanguage;
        Objects.requireNonNull(str);
        edit.putString("VIEW_IMAGE_SRC_LANGUAGE", str).apply();
        SharedPreferences.Editor edit2 = defaultSharedPreferences.edit();
        String str2 = this.targetLanguage;
        Objects.requireNonNull(str2);
        edit2.putString("VIEW_IMAGE_DES_LANGUAGE", str2).apply();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 with a non-empty result array is handled; an empty array leaves the
        // screen unchanged. Result 0 for the first entry means granted.
        if (requestCode == 0 && grantResults.length > 0) {
            if (grantResults[0] == 0) {
                Log.e("LiveOnRequest", "Permissions granted");
                startCamera();
                return;
            }
            showPermissionDeniedState();
            View permissionLayout = getBinding().permissionLayout;
            if (permissionLayout != null) {
                permissionLayout.setVisibility(0);
            }
            // Unlike the permission layout above, cameraLayout is not null-checked here.
            getBinding().cameraLayout.setVisibility(8);
            Log.e("LiveOnRequest", "Permissions  denied");
            View view = this.cameraIcon;
            Objects.requireNonNull(view);
            view.setOnClickListener(this.permissionRetryListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereads the pair with the same fallback order as onCreate, then refreshes the labels.
        if (!this.resumeInitialized) {
            Context applicationContext = getApplicationContext();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
            String string = getString(R.string.DEFAULT_SRC_LANGUAGE);
            String string2 = defaultSharedPreferences.getString(string, "en");
            Objects.requireNonNull(string2);
            this.sourceLanguage = String.valueOf(defaultSharedPreferences.getString("VIEW_IMAGE_SRC_LANGUAGE", string2));
            String string3 = getString(R.string.DEFAULT_DES_LANGUAGE);
            String string4 = defaultSharedPreferences.getString(string3, "es");
            Objects.requireNonNull(string4);
            this.targetLanguage = String.valueOf(defaultSharedPreferences.getString("VIEW_IMAGE_DES_LANGUAGE", string4));
            updateLanguageLabels();
        }
        this.resumeInitialized = false;
        this.canCapture = true;
        Log.e(this.logTag, "onResume: ");
        // Restore the torch state from the visible flash icon
        if (this.binding != null) {
            View view = this.flashOnIcon;
            if (view != null) {
                if (view.getVisibility() == 8) {
                    q0.b_2 camera = this.binding;
                    Objects.requireNonNull(camera);
                    camera.Z.A0.p(false);
                } else {
                    q0.b_2 camera = this.binding;
                    Objects.requireNonNull(camera);
                    camera.Z.A0.p(true);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((CameraOrientationListener) this.orientationListenerLazy$delegate.getValue()).enable();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((CameraOrientationListener) this.orientationListenerLazy$delegate.getValue()).disable();
    }

    /**
     * A picked image (result -1, request GALLERY_REQUEST_CODE, non-null data) is stored and
     * processed. If bit 64 of the intent flags is set, a persistable grant with mode 1 is taken
     * first; a SecurityException from that still leads to processImage. Request 1010 is checked
     * separately, without an early return, and starts the camera if the permission is now held.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        hg.a_2.a();
        if (resultCode == -1 && intent != null && requestCode == GALLERY_REQUEST_CODE) {
            Uri data = intent.getData();
            this.imageUri = data;
            if (data != null) {
                try {
                    if ((intent.getFlags() & 64) != 0) {
                        ContentResolver contentResolver = getContentResolver();
                        if (contentResolver != null) {
                            contentResolver.takePersistableUriPermission(data, 1);
                        }
                    }
                    processImage();
                } catch (SecurityException unused) {
                    Object[] objArr = new Object[0];
                    o9.h_2.e(objArr);
                    processImage();
                }
            }
        }
        if (requestCode == 1010 && j1.g_2.a(this, "android.permission.CAMERA") == 0) {
            View view = this.cameraIcon;
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) null);
            }
            startCamera();
            Log.e(this.logTag, "onCreate: Permission available");
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The detector is null until bindUseCases runs; its own result is ignored and super
        // decides the return value.
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }
}
