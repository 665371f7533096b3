/*
 * Shows a picture that arrives through a share or view intent, or through "uri", "srcLang" and
 * "desLang" extras, and draws recognized text and its translation over it. onCreate reads the
 * image uri and the two language codes and wires the clicks. createImageProcessor attaches an
 * ImageLoadListener to a new ImageProcessor and then calls loadImage. Results come back through
 * onTextResult or onUpdateResult, which start translateText and push an OverlayGraphic onto the
 * shared GraphicOverlay. The language pair is saved in onPause under the VIEW_IMAGE_* keys and
 * read back in onCreate when a shared uri arrives.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.camera;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.o1_2;

import api.TranslationCallback;

import base.BaseActivity;

import binding.ViewImageBinding;

import callbacks.FactoryProducer;
import callbacks.StringUtils;

import checks.NullChecks;

import com.bumptech.glide.n_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.firebase.auth.FirebaseAuth;
import com.smart.lines.adsmanager.aoa.base.AOAListener;

import compat.ColorCompat;
import compat.ContextColors;

import config.AppConfig;

import contracts.ActivityForResultContract;
import contracts.IndexedContract;

import coroutines.DispatcherRegistry;

import events.EventTracker;

import executors.ExecutorHolder;

import factories.ViewModelFactories;

import futures.RequestFuture;

import graphics.OverlayGraphic;

import helpers.TextJoiner;
import helpers.UiTask;

import images.ImageViewModel;

import injection.ScopeProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import languages.LanguageUtils;

import launchers.ResultLauncher;

import lazy.LazyValue;

import mainthread.MainDispatcherHolder;

import options.RecognizerOptions;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

import processing.ImageProcessor;

import producers.StoreProducer;

import recognition.TextResult;

import reflection.KotlinClasses;

import reporting.CrashReporter;

import results.ResultHolder;

import scheduling.CoroutineContextHolder;

import scope.ComponentScope;

import scopes.LifecycleScopes;

import strings.StringChecks;

import tasks.BitmapTarget;
import tasks.ImageRequestListener;
import tasks.ToastRunnable;

import translate.TranslateViewModel;

import viewimage.ImageLoadListener;
import viewimage.LanguageMaps;
import viewimage.TranslateTask;
import viewimage.ViewImageCallback;
import viewimage.ViewImageClickListener;
import viewimage.ViewImageProcessorSource;

/**
 * Most view fields are filled by findViewById in onCreate, so methods that pass them to
 * NullChecks.checkNotNull must not run before onCreate has found them.
 */
public final class ViewImageActivity extends BaseActivity implements AOAListener {
    /**
     * Static, so the most recent instance to run onCreate or refreshLanguages decides the label
     * for all of them. It is built from the R.string.no text, the source language and the
     * R.string.text_found text.
     */
    public static String foundTextLabel;

    /**
     * The last non-null TextResult passed to onTextResult; a later call with null redraws it.
     */
    public TextResult lastResult;

    public View frameView;

    public View backView;

    public ImageView imageView;

    public Uri imageUri;

    public GraphicOverlay graphicOverlay;

    public ImageProcessor imageProcessor;

    public TextToSpeech textToSpeech;

    public AppConfig appConfig;

    public FirebaseAuth firebaseAuth;

    public ProgressBar progressBar;

    /**
     * The last non-null ResultHolder passed to onUpdateResult; a later call with null redraws it.
     */
    public ResultHolder currentResult;

    public ImageViewModel viewModel;

    public final String tag;

    public final LazyValue sharedLazy;

    /**
     * Built by ViewImageProcessorSource on the first getValue; getBinding casts the value, and
     * onCreate sets its root as the content view.
     */
    public final LazyValue binding;

    /**
     * Language code pair: set to "en" and "es" here, then replaced in onCreate from the intent or
     * preferences. The source value "auto" is special: isLanguageUnsupported reports it as
     * unsupported, and refreshLanguages leaves the language name out of the label.
     */
    public String srcLang;

    public String desLang;

    public String lastSrcText;

    public String lastDesText;

    /**
     * The three launchers differ only in the index given to ViewImageCallback (0, 1, 2) and in
     * their contract. They are created while the instance is being constructed.
     */
    public final ResultLauncher cropLauncher;

    public final ResultLauncher galleryLauncher;

    public final ResultLauncher permissionLauncher;

    /**
     * Its value is cast to TranslateViewModel, whose translations map goes to the overlay when a
     * redraw happens without new results.
     */
    public final j1_2 srcLanguagesLazy;

    public ViewImageActivity() {
        tag = "ViewImageActivity";
        i1_2 sharedInitializer = new i1_2(7);
        sharedLazy = new LazyValue(sharedInitializer);
        ViewImageProcessorSource bindingInitializer = new ViewImageProcessorSource(this, 0);
        binding = new LazyValue(bindingInitializer);
        srcLang = "en";
        desLang = "es";
        lastSrcText = "";
        lastDesText = "";
        ActivityForResultContract cropContract = new ActivityForResultContract();
        cropLauncher = r(new ViewImageCallback(this, 0), cropContract);
        ActivityForResultContract galleryContract = new ActivityForResultContract();
        galleryLauncher = r(new ViewImageCallback(this, 1), galleryContract);
        IndexedContract permissionContract = new IndexedContract(3);
        permissionLauncher = r(new ViewImageCallback(this, 2), permissionContract);
        ComponentScope scope = ScopeProvider.getScope(this);
        FactoryProducer factoryProducer = new FactoryProducer(this, scope, 4);
        srcLanguagesLazy = new j1_2(KotlinClasses.of(TranslateViewModel.class), new StoreProducer(this, 12), factoryProducer);
    }

    // Lets other classes reach the superclass finish().
    public static void finishActivity(ViewImageActivity activity) {
        activity.superFinish();
    }

    /**
     * Does nothing for a null uri. Otherwise it builds a request from Bitmap.class and the uri,
     * whose target is a BitmapTarget wrapping ImageLoadListener index 1, run on
     * ExecutorHolder.mainExecutor. Exceptions are printed, not rethrown.
     */
    public static final void loadBitmapForCloud(ViewImageActivity activity, Uri uri) {
        Log.e(activity.tag, "Uri to cloud:" + uri);
        if (uri != null) {
            try {
                ImageLoadListener listener = new ImageLoadListener(activity, 1);
                com.bumptech.glide.m_2 requestBuilder = com.bumptech.glide.b_2.c(activity).c(activity).e(Bitmap.class).x(n_2.u0)
                        .E(uri).H();
                requestBuilder.C(new BitmapTarget(1, listener), null, requestBuilder, ExecutorHolder.mainExecutor);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    public final ViewImageBinding getBinding() {
        return (ViewImageBinding) binding.getValue();
    }

    /**
     * Worked case: srcLang "auto" returns true without a lookup, because the || stops there. Any
     * other code is true only when LanguageUtils marks it unsupported.
     */
    public final boolean isLanguageUnsupported() {
        return NullChecks.areEqual(this.srcLang, "auto") || !LanguageUtils.getLanguage(this.srcLang).supported;
    }

    /**
     * A null uri only logs, leaving the loading state and the overlay unchanged. Otherwise the
     * overlay and image are cleared first, so old boxes never show over the new picture. Any
     * exception is printed, and the loading state set here is not reset by this method.
     */
    public final void loadImage(Uri uri) {
        if (uri == null) {
            Log.e(this.tag, "URI is null, cannot proceed.");
            return;
        }
        try {
            setLoading(true);
            GraphicOverlay graphicOverlay = this.graphicOverlay;
            NullChecks.checkNotNull(graphicOverlay);
            graphicOverlay.clear();
            ImageView imageView = this.imageView;
            NullChecks.checkNotNull(imageView);
            imageView.setImageBitmap(null);
            com.bumptech.glide.m_2 requestBuilderA = com.bumptech.glide.b_2.c(this).c(this).e(Drawable.class).H().E(uri)
                    .D(new ImageRequestListener(this, uri, 1));
            // The first request reports to an ImageRequestListener for this uri and completes into
            // a RequestFuture on the direct executor.
            RequestFuture future = new RequestFuture();
            requestBuilderA.C(future, future, requestBuilderA, ExecutorHolder.directExecutor);
            // Only a live activity gets the second request, which targets imageView directly.
            if (!isFinishing()) {
                com.bumptech.glide.m_2 requestBuilderA2 = com.bumptech.glide.b_2.c(this).c(this).e(Drawable.class).E(uri).H();
                ImageView imageView2 = this.imageView;
                NullChecks.checkNotNull(imageView2);
                requestBuilderA2.B(imageView2);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * The overlay is cleared on every call. A non-null result starts a translation and becomes
     * lastResult, then any stored lastResult is drawn. The translations map is null for a new
     * result. When called with null after an earlier result, the map comes from the
     * TranslateViewModel, so the same text is redrawn with translations. With null and no earlier
     * result the overlay stays empty.
     */
    public final void onTextResult(TextResult textResult, GraphicOverlay graphicOverlay2) {
        NullChecks.checkNotNull(graphicOverlay2);
        graphicOverlay2.clear();
        if (textResult != null) {
            Log.d(this.tag, "onUpdateResult: 1");
            String str = this.desLang;
            // The zh_tw to zh_cn mapping is written back to desLang, so onPause saves zh_cn.
            if (NullChecks.areEqual(str, "zh_tw")) {
                str = "zh_cn";
            }
            this.desLang = str;
            translateText(this.srcLang, str, textResult.text);
            this.lastResult = textResult;
        }
        TextResult textResult2 = this.lastResult;
        if (textResult2 != null) {
            Log.e(this.tag, "onUpdateResult--->: " + textResult);
            HashMap allData;
            if (textResult == null) {
                allData = ((TranslateViewModel) srcLanguagesLazy.getValue()).translations;
            } else {
                allData = null;
            }
            OverlayGraphic graphic = new OverlayGraphic(graphicOverlay2);
            graphic.textResult = textResult2;
            graphic.resultFlag = false;
            graphic.translations = allData;
            Log.e(graphic.tag, "cccvdrawAutoText: -->: " + allData);
            // Adding to the overlay's list happens under its lock. postInvalidate can be called
            // from a non-UI thread.
            synchronized (graphicOverlay2.lock) {
                graphicOverlay2.graphics.add(graphic);
            }
            graphicOverlay2.postInvalidate();
        }
    }

    /**
     * The context must be a BaseActivity, and new Handler() needs a Looper on the calling thread.
     * A failed cast or a missing Looper throws here, and the error is caught and logged instead of
     * shown.
     */
    public final void showToast(Context context, String msg) {
        try {
            new Handler().post(new ToastRunnable(1, (BaseActivity) context, msg));
        } catch (Exception e3) {
            Log.e("Utils.TAG", "showToast: " + e3.getMessage());
        }
    }

    /**
     * Mirrors onTextResult for ResultHolder. A non-null ok is stored into the processor's
     * resultFlag first, so the drawing below uses it. Drawing needs both currentResult and
     * imageProcessor, and the overlay is cleared only on that path. Example: after one result,
     * calling with null and true redraws currentResult with flag true and the view model's
     * translations.
     */
    public final void onUpdateResult(ResultHolder results, Boolean ok) {
        Log.e(this.tag, "updateResult123: " + results + "  --> " + ok);
        if (ok != null) {
            ImageProcessor imageProcessor = this.imageProcessor;
            NullChecks.checkNotNull(imageProcessor);
            boolean okValue = ok;
            switch (imageProcessor.kind) {
                case 0:
                    imageProcessor.resultFlag = okValue;
                    break;
                default:
                    imageProcessor.resultFlag = okValue;
                    break;
            }
        }
        ResultHolder rhOriginal = results;
        if (rhOriginal != null) {
            Log.d(this.tag, "onUpdateResult: 4");
            String str = this.desLang;
            if (NullChecks.areEqual(str, "zh_tw")) {
                str = "zh_cn";
            }
            this.desLang = str;
            translateText(this.srcLang, str, rhOriginal.text);
            this.currentResult = rhOriginal;
        }
        ResultHolder rhOriginal2 = this.currentResult;
        if (rhOriginal2 != null) {
            ImageProcessor imageProcessor2 = this.imageProcessor;
            if (imageProcessor2 != null) {
                GraphicOverlay graphicOverlay = this.graphicOverlay;
                NullChecks.checkNotNull(graphicOverlay);
                HashMap allData = results == null ? ((TranslateViewModel) srcLanguagesLazy.getValue()).translations : null;
                graphicOverlay.clear();
                boolean resultFlag = imageProcessor2.resultFlag;
                OverlayGraphic graphic = new OverlayGraphic(graphicOverlay);
                graphic.resultHolder = rhOriginal2;
                graphic.resultFlag = resultFlag;
                graphic.translations = allData;
                synchronized (graphicOverlay.lock) {
                    graphicOverlay.graphics.add(graphic);
                }
                graphicOverlay.postInvalidate();
            }
        }
    }

    /**
     * Label views are updated only if present. A new TextToSpeech bound to the Google engine
     * package is created on every call. For "auto" (any case) the label's middle part is a single
     * space. For other codes it is built from the name found for the lowercased code.
     */
    public final void refreshLanguages() {
        TextView textView = getBinding().srcLangText;
        if (textView != null) {
            textView.setText(LanguageUtils.getDisplayName(this.srcLang));
        }
        TextView textView2 = getBinding().desLangText;
        if (textView2 != null) {
            textView2.setText(LanguageUtils.getDisplayName(this.desLang));
        }
        this.textToSpeech = new TextToSpeech(this, new StringUtils(this, 2), "com.google.android.tts");
        boolean isAuto = StringChecks.equals(this.srcLang, "auto", true);
        String languagePart = " ";
        if (!isAuto) {
            String src = this.srcLang;
            NullChecks.checkNotNull(src);
            String lowerSrc = src.toLowerCase(Locale.ROOT);
            languagePart = r5_2.A(" ", LanguageUtils.getLanguage(lowerSrc).name, " ");
        }
        foundTextLabel = TextJoiner.join(getString(R.string.no), languagePart, getString(R.string.text_found));
    }

    /**
     * While loading, the progress bar is shown and the tool, swap, action, source and target
     * controls are disabled; false reverses both. progressBar must already have been found in
     * onCreate.
     */
    public final void setLoading(boolean loading) {
        View progressBar = this.progressBar;
        NullChecks.checkNotNull(progressBar);
        progressBar.setVisibility(loading ? 0 : 8);
        getBinding().toolButton.setEnabled(!loading);
        getBinding().swapText.setEnabled(!loading);
        getBinding().actionButton.setEnabled(!loading);
        getBinding().srcLangText.setEnabled(!loading);
        getBinding().desLangText.setEnabled(!loading);
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        try {
            // Above API 33 the root view goes edge to edge; older versions adjust window flags
            // instead. A failure here is reported and onCreate goes on.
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
            CrashReporter.report(th);
        }
        // The system UI visibility reset and the org_black bar colours apply on every API level.
        Window window2 = getWindow();
        View decorView = window2 != null ? window2.getDecorView() : null;
        if (decorView != null) {
            decorView.setSystemUiVisibility(0);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            Object obj = ColorCompat.lock;
            window3.setStatusBarColor(ContextColors.getColor(this, R.color.org_black));
        }
        Window window4 = getWindow();
        if (window4 != null) {
            Object obj2 = ColorCompat.lock;
            window4.setNavigationBarColor(ContextColors.getColor(this, R.color.org_black));
        }
        this.appConfig = AppConfig.getInstance();
        // The Firebase call registers ViewImageCallback index 3. If getting or using FirebaseAuth
        // throws, the error is tracked and createImageProcessor runs directly with the current
        // imageUri and srcLang.
        try {
            this.firebaseAuth = FirebaseAuth.getInstance();
            FirebaseAuth firebaseAuth = this.firebaseAuth;
            NullChecks.checkNotNull(firebaseAuth);
            firebaseAuth.c().n(this, new ViewImageCallback(this, 3));
        } catch (Throwable th2) {
            th2.getMessage();
            EventTracker.track();
            String src = this.srcLang;
            createImageProcessor(this.imageUri, src);
        }
        View cropSwapbtn = getBinding().cropSwapbtn;
        this.backView = findViewById(R.id.viewImageBack);
        this.imageView = (ImageView) findViewById(R.id.ImageView);
        this.graphicOverlay = (GraphicOverlay) findViewById(R.id.graphicOverlay);
        // The progress bar, crop swap button and back view are raised so they draw above the image
        // and overlay siblings.
        ProgressBar bar = (ProgressBar) findViewById(R.id.viewImageProgressBar);
        this.progressBar = bar;
        if (bar != null) {
            bar.bringToFront();
        }
        String noText = getString(R.string.no);
        String srcCode = this.srcLang;
        NullChecks.checkNotNull(srcCode);
        // First label is built from the default srcLang before the intent is read;
        // refreshLanguages rebuilds it once the real languages are known.
        foundTextLabel = noText + " " + LanguageUtils.getLanguage(srcCode.toLowerCase(Locale.ROOT)).name + " " + getString(R.string.text_found);
        cropSwapbtn.bringToFront();
        View view = this.backView;
        if (view != null) {
            view.bringToFront();
        }
        k1_2 defaultFactory = k1_2.d;
        Application application = getApplication();
        k1_2 factory = ViewModelFactories.forApplication(application);
        this.viewModel = (ImageViewModel) new o1_2(this, factory).a(KotlinClasses.of(ImageViewModel.class));
        getBinding().srcLangText.setOnClickListener(new ViewImageClickListener(this, 0));
        getBinding().desLangText.setOnClickListener(new ViewImageClickListener(this, 1));
        View view2 = this.backView;
        if (view2 != null) {
            view2.setOnClickListener(new ViewImageClickListener(this, 2));
        }
        Uri dataParcel = null;
        getIntent().getIntExtra("rot", 0);
        String extras = getIntent().getStringExtra("uri");
        String action = getIntent() != null ? getIntent().getAction() : null;
        if (action != null) {
            // Switch on the action's hash: SEND or VIEW.
            int iHashCode = action.hashCode();
            // The hash only narrows the choice; equals confirms the action. Any other action
            // leaves dataParcel null, which sends control to the extras branch.
            if (iHashCode != -1173264947) {
                if (iHashCode == -1173171990 && action.equals("android.intent.action.VIEW")) {
                    dataParcel = getIntent().getData();
                }
            } else if (action.equals("android.intent.action.SEND")) {
                // A SEND stream extra that is not a Uri is ignored.
                Parcelable parcelableExtra = getIntent().getParcelableExtra("android.intent.extra.STREAM");
                if (parcelableExtra instanceof Uri) {
                    dataParcel = (Uri) parcelableExtra;
                }
            }
        }
        this.imageUri = dataParcel;
        Log.d(this.tag, "onCreate: uri22 " + this.imageUri);
        try {
            // Shared uri: each language uses the VIEW_IMAGE_* value saved by onPause, then the
            // app's DEFAULT_* setting, then "en" or "es". With nothing stored, the result is en to
            // es.
            if (this.imageUri != null) {
                SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String srcKey = getString(R.string.DEFAULT_SRC_LANGUAGE);
                String defaultSrc = preference.getString(srcKey, "en");
                Objects.requireNonNull(defaultSrc);
                this.srcLang = String.valueOf(preference.getString("VIEW_IMAGE_SRC_LANGUAGE", defaultSrc));
                String desKey = getString(R.string.DEFAULT_DES_LANGUAGE);
                String defaultDes = preference.getString(desKey, "es");
                Objects.requireNonNull(defaultDes);
                this.desLang = String.valueOf(preference.getString("VIEW_IMAGE_DES_LANGUAGE", defaultDes));
                Log.d(this.tag, "onCreate: desLang " + this.desLang);
            } else {
                // Without a shared uri, the "uri", "srcLang" and "desLang" extras are required: a
                // missing language extra fails the null check and drops to the catch, skipping
                // refreshLanguages. The extras are then kept as the languages.
                this.imageUri = Uri.parse(extras);
                String srcLang = getIntent().getStringExtra("srcLang");
                NullChecks.checkNotNull(srcLang);
                this.srcLang = srcLang;
                String desLang = getIntent().getStringExtra("desLang");
                NullChecks.checkNotNull(desLang);
                this.desLang = desLang;
                SharedPreferences preference2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String srcKey = getString(R.string.DEFAULT_SRC_LANGUAGE);
                String defaultSrc = preference2.getString(srcKey, "en");
                Objects.requireNonNull(defaultSrc);
                this.srcLang = srcLang;
                String desKey = getString(R.string.DEFAULT_DES_LANGUAGE);
                String defaultDes = preference2.getString(desKey, "es");
                Objects.requireNonNull(defaultDes);
                String str = desLang;
                // Unlike the shared-uri branch, a zh_tw target is stored as zh_cn right away.
                if (NullChecks.areEqual(str, "zh_tw")) {
                    str = "zh_cn";
                }
                this.desLang = str;
                Log.d(this.tag, "onCreate: desLang 1 " + this.desLang);
            }
            // Reached only when nothing above threw, so a failed setup keeps the constructor
            // defaults and the early label.
            refreshLanguages();
            Log.e("URI :", "" + this.imageUri);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // These four listeners are set outside the try, so they exist even when the intent extras
        // were missing.
        getBinding().actionButton.setOnClickListener(new ViewImageClickListener(this, 3));
        getBinding().menuButton.setOnClickListener(new ViewImageClickListener(this, 4));
        getBinding().toolButton.setOnClickListener(new ViewImageClickListener(this, 5));
        getBinding().swapText.setOnClickListener(new ViewImageClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        // stop ends any current speech before shutdown releases the engine. Errors are reported so
        // super.onDestroy still runs.
        try {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            TextToSpeech textToSpeech2 = this.textToSpeech;
            if (textToSpeech2 != null) {
                textToSpeech2.shutdown();
            }
        } catch (Throwable th) {
            CrashReporter.report(th);
        }
        Log.e(this.tag, "onDestroy: viewImagedestroy");
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Speech is stopped and the languages are saved with apply, so a later shared-image launch
        // starts with the same pair. A null language throws before either write and is only
        // reported.
        try {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            runOnUiThread(new UiTask(7));
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String str = this.srcLang;
            NullChecks.checkNotNull(str);
            defaultSharedPreferences.edit().putString("VIEW_IMAGE_SRC_LANGUAGE", str).apply();
            String str2 = this.desLang;
            NullChecks.checkNotNull(str2);
            defaultSharedPreferences.edit().putString("VIEW_IMAGE_DES_LANGUAGE", str2).apply();
        } catch (Throwable th) {
            CrashReporter.report(th);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Speech left over from before the pause is stopped when the screen returns.
        super.onResume();
        Log.e(this.tag, "onResume: " + this.imageUri);
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        runOnUiThread(new UiTask(6));
    }

    /**
     * Launches a TranslateTask on the main dispatcher in the scope that LifecycleScopes.of returns
     * for this activity. The outcome goes to a TranslationCallback bound to this activity, not to
     * the caller.
     */
    public final void translateText(String srcLang, String desLang, String text) {
        Log.d(this.tag, "CallAPI: Called");
        TranslationCallback callback = new TranslationCallback(this);
        EventTracker.track();
        androidx.lifecycle.r_2 scope = LifecycleScopes.of(this);
        CoroutineContextHolder context = DispatcherRegistry.defaultDispatcher;
        CrashReporter.launch(scope, MainDispatcherHolder.dispatcher, new TranslateTask(this, srcLang, desLang, text, callback, null), 2);
    }

    /**
     * Example: "zh-TW" gives Locale string "zh_TW", split into language "zh" and region "TW". "en"
     * gives language "en" and an empty region. The processor is stored in the field before
     * loadImage, because onUpdateResult reads imageProcessor.
     */
    public final void createImageProcessor(Uri uri, String newSrcLang) {
        Log.e(this.tag, "createImageProcessor: ");
        Locale locale = Locale.forLanguageTag(newSrcLang);
        HashMap languageMaps = LanguageMaps.variants;
        String language = locale.toString();
        String region;
        if (language.contains("_")) {
            String[] parts = language.split("_");
            language = parts[0];
            region = parts[1];
        } else {
            region = "";
        }
        Map map = (Map) LanguageMaps.variants.get(language);
        RecognizerOptions options;
        if ((map != null ? (String) map.get(region) : null) == null) {
            options = RecognizerOptions.DEFAULT_OPTIONS;
        } else {
            options = RecognizerOptions.DEFAULT_OPTIONS;
        }
        ImageProcessor imageProcessor = new ImageProcessor(this, options, 1);
        this.imageProcessor = imageProcessor;
        ImageLoadListener listener = new ImageLoadListener(this, 0);
        switch (imageProcessor.kind) {
            case 0:
                imageProcessor.listener = listener;
                break;
            default:
                imageProcessor.listener = listener;
                break;
        }
        try {
            // Failures from loadImage are reported, not thrown back to onCreate.
            loadImage(uri);
        } catch (Throwable th) {
            CrashReporter.report(th);
        }
    }

    public final void setBack(View back) {
        this.backView = back;
    }

    public final void setFrame(View view) {
        this.frameView = view;
    }

    @Override
    public final boolean shouldLock() {
        return true;
    }

    /**
     * Only finishActivity calls this inside this class.
     */
    private void superFinish() {
        super.finish();
    }
}
