/*
 * Shows a picture given as a "uri" string extra, has its text recognised, draws the result over
 * the picture and translates it. onCreate reads the language pair, builds the recognizer, wires
 * the buttons, sets the labels and the "not found" message, then loadImage hands the picture to
 * Glide with GlideLoadListener. Results come back through one of the two onUpdateResult overloads,
 * and both go through showResult, which draws one TextGraphic, shows recognizedText and calls
 * translate. A language change reuses the stored result or, with none, loads the picture again.
 * The pair is written back on each pause, and the recognizer is stopped on destroy.
 */
package com.canhub.cropper.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.feature.ApiFactory;
import app.language.OcrResult;
import app.text.TextGraphic;
import app.textscan.TextRecognitionProcessor;
import app.util.LanguageNames;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import org.json.JSONArray;

import photo.translate.language.translator.cameratranslation.LanguageSelectionActivity;
import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;
import photo.translate.language.translator.cameratranslation.cropper.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The picture taken or imported on the camera screen ("uri" extra): shown, its text recognised
 * (on the device, or by the cloud for "auto" and the languages the device can't read), boxed over
 * it and translated into the chosen language. The pair is the camera screens' own
 * (VIEW_IMAGE_* settings, from the app's default pair at first); it can be changed and swapped here.
 */
public final class ImagePreviewActivity extends AppCompatActivity {
    /** "No <language> text found", for the source language shown. */
    private static String textNotFoundMsg = "";

    public ImageView image1;
    private GraphicOverlay graphicOverlay;
    private ProgressBar progressBar;
    private TextRecognitionProcessor imageProcessor;
    private Uri uri;
    /**
     * Overwritten in onCreate from the preferences before any use.
     */
    private String srcLang = "en";
    private String desLang = "es";
    /**
     * Set from outside through setRecognizedText, cleared by loadImage, then shown by showResult
     * and sent by translate, so it must hold the new text before an onUpdateResult call.
     */
    private String recognizedText = "";
    /**
     * The last device and cloud results, kept by initListeners; languagesChanged redraws the first
     * non-null one instead of reading the picture again.
     */
    private Text lastText;
    private OcrResult lastOcrResult;

    /**
     * Registered as field initializers, so during construction, because an activity must register
     * its result launchers before it is started; the boolean tells onLanguagePicked which side the
     * pick is for.
     */
    private final ActivityResultLauncher<Intent> fromLanguageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLanguagePicked(result, true));
    private final ActivityResultLauncher<Intent> toLanguageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLanguagePicked(result, false));

    /**
     * Static getters and a setter taking the instance, so code outside the class can read or set
     * these private fields.
     */
    public static GraphicOverlay getGraphicOverlay(ImagePreviewActivity activity) {
        return activity.graphicOverlay;
    }

    public static String getSrcLang(ImagePreviewActivity activity) {
        return activity.srcLang;
    }

    public static TextRecognitionProcessor getImageProcessor(ImagePreviewActivity activity) {
        return activity.imageProcessor;
    }

    public static ProgressBar getProgressBar(ImagePreviewActivity activity) {
        return activity.progressBar;
    }

    public static String getRecognizedText(ImagePreviewActivity activity) {
        return activity.recognizedText;
    }

    public static void setRecognizedText(ImagePreviewActivity activity, String text) {
        activity.recognizedText = text;
    }

    /**
     * Static, so it holds whatever the most recent refreshLanguages call built, whichever instance
     * made it.
     */
    public static String getTextNotFoundMsg() {
        return textNotFoundMsg;
    }

    /** The cloud path: the picture, scaled to the measured preview, goes to the cloud text request. */
    public static void processCloudImage(ImagePreviewActivity activity, Uri uri, int width, int height) {
        // An unmeasured view reports 0, and Glide needs a positive target size, so each side is
        // clamped to at least 1: a 0 by 480 preview asks for 1 by 480.
        Glide.with(activity).asBitmap().load(uri).into(new TextDetectionRequest(activity, Math.max(width, 1), Math.max(height, 1)));
    }

    /**
     * Keeps the recognised result for redrawing after a language change, and lets the languages
     * be picked and swapped.
     */
    public static void initListeners(ImagePreviewActivity activity, Text text, OcrResult ocrResult) {
        // Stored first so a later language change can redraw this result; onCreate passes null for
        // both, which makes languagesChanged reload the picture instead.
        activity.lastText = text;
        activity.lastOcrResult = ocrResult;
        // The listeners read srcLang and desLang when clicked, not when set, so they always pass
        // the current codes; the pick comes back through the matching launcher into
        // onLanguagePicked, and calling initListeners again just replaces the listeners.
        activity.findViewById(R.id.srcLangText).setOnClickListener(v -> LanguageSelectionActivity.launch(activity,
                activity.fromLanguageLauncher, activity.srcLang, activity.getString(R.string.from_key)));
        activity.findViewById(R.id.desLangText).setOnClickListener(v -> LanguageSelectionActivity.launch(activity,
                activity.toLanguageLauncher, activity.desLang, activity.getString(R.string.to_key)));
        activity.findViewById(R.id.swapText).setOnClickListener(v -> {
            // an auto-detected source has no language to swap to the other side
            if (!activity.srcLang.equals("auto")) {
                // Example: en to es becomes es to en, after which languagesChanged relabels and
                // translates the kept text again.
                String src = activity.srcLang;
                activity.srcLang = activity.desLang;
                activity.desLang = src;
                activity.languagesChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        image1 = findViewById(R.id.image1);
        graphicOverlay = findViewById(R.id.graphicOverlay);
        progressBar = findViewById(R.id.viewImageProgressBar);
        findViewById(R.id.viewImageBack).setOnClickListener(v -> finish());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back twice: the pair last used here, else the app's default pair under the keys
        // named by the string resources, else en and es.
        srcLang = preferences.getString("VIEW_IMAGE_SRC_LANGUAGE", preferences.getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en"));
        desLang = preferences.getString("VIEW_IMAGE_DES_LANGUAGE", preferences.getString(getString(R.string.DEFAULT_DES_LANGUAGE), "es"));
        // The intent must carry "uri"; Uri.parse throws on a null string.
        uri = Uri.parse(getIntent().getStringExtra("uri"));
        imageProcessor = new TextRecognitionProcessor(this, TextRecognizerOptions.DEFAULT_OPTIONS);
        // Before loadImage so the language buttons work while the picture loads, and with nulls so
        // no earlier result is kept.
        initListeners(this, null, null);
        // Also before loadImage, so textNotFoundMsg matches the source language before recognition
        // can report that nothing was found.
        refreshLanguages();
        loadImage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Written on every pause, with apply writing in the background, so the next preview opens
        // with the pair last used here.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("VIEW_IMAGE_SRC_LANGUAGE", srcLang)
                .putString("VIEW_IMAGE_DES_LANGUAGE", desLang)
                .apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CameraTest expects the recognizer's timer thread to end once the preview is destroyed.
        imageProcessor.stop();
    }

    /** Loads the picture; GlideLoadListener shows it and starts the text recognition. */
    private void loadImage() {
        // The overlay and text are reset so a reload after a language change does not show the old
        // result while the new one is read.
        progressBar.setVisibility(View.VISIBLE);
        recognizedText = "";
        graphicOverlay.clear();
        // submit() requests the load without a view target, so only the listener acts on its
        // outcome.
        Glide.with(this).asDrawable().load(uri).listener(new GlideLoadListener(this, uri)).submit();
    }

    private void refreshLanguages() {
        ((TextView) findViewById(R.id.srcLangText)).setText(LanguageNames.getLanguageName(this, srcLang));
        ((TextView) findViewById(R.id.desLangText)).setText(LanguageNames.getLanguageName(this, desLang));
        // With auto the message names no language, "No" + " " + "text found"; with en it reads "No
        // English text found", as CameraTest checks.
        String language = srcLang.equals("auto") ? " " : " " + LanguageNames.getLanguageName(this, srcLang) + " ";
        textNotFoundMsg = getString(R.string.no) + language + getString(R.string.text_found);
    }

    private void onLanguagePicked(ActivityResult result, boolean source) {
        // A cancelled chooser, or one that returns no data, leaves the pair unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        // The chosen code comes back under the key named by the newSelectedLanguage string
        // resource.
        String language = result.getData().getStringExtra(getString(R.string.newSelectedLanguage));
        if (source) {
            srcLang = language;
        } else {
            desLang = language;
        }
        languagesChanged();
    }

    /** New languages: the text found is translated again, or, with none found, read again. */
    private void languagesChanged() {
        refreshLanguages();
        // The device result is preferred when both are kept; drawBlocks is true in both redraws.
        if (lastText != null) {
            onUpdateResult(lastText, graphicOverlay, true);
        } else if (lastOcrResult != null) {
            onUpdateResult(lastOcrResult, graphicOverlay, true);
        } else {
            loadImage();
        }
    }

    /** A result of the cloud path: its blocks are boxed over the picture and its text translated. */
    public void onUpdateResult(OcrResult ocrResult, GraphicOverlay overlay, boolean drawBlocks) {
        // A fresh graphic each time; showResult clears the overlay so it is the only one drawn.
        TextGraphic graphic = new TextGraphic(overlay);
        graphic.legacyResult = ocrResult;
        showResult(graphic, overlay, drawBlocks);
    }

    /** A result of the device's recognizer: its blocks are boxed over the picture and its text translated. */
    public void onUpdateResult(Text text, GraphicOverlay overlay, boolean drawBlocks) {
        TextGraphic graphic = new TextGraphic(overlay);
        graphic.textResult = text;
        showResult(graphic, overlay, drawBlocks);
    }

    private void showResult(TextGraphic graphic, GraphicOverlay overlay, boolean drawBlocks) {
        graphic.drawBlocks = drawBlocks;
        // Clearing first keeps exactly one graphic on the overlay, which CameraTest checks, after
        // a swap too.
        overlay.clear();
        // The graphics list is only changed here while holding overlay.lock, the overlay's guard
        // for that list.
        synchronized (overlay.lock) {
            overlay.graphics.add(graphic);
        }
        // postInvalidate can be called from any thread and schedules a redraw; the text view then
        // shows whatever recognizedText holds, so the caller must have set it first.
        overlay.postInvalidate();
        ((TextView) findViewById(R.id.recognizedText)).setText(recognizedText);
        translate();
    }

    /** Translates the recognised text through the app's translation client (gtx answer shape). */
    private void translate() {
        TextView translated = findViewById(R.id.translatedText);
        // Cleared first so an empty or failed translation never leaves the previous one on screen.
        translated.setText("");
        // Blank or whitespace-only text sends no request.
        if (recognizedText.trim().isEmpty()) {
            return;
        }
        // The call is queued and answered later through the callback; nothing here waits for it.
        ApiFactory.createApi().translate(srcLang, desLang, recognizedText).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                StringBuilder text = new StringBuilder();
                try {
                    // The body is typed as Object, so Gson turns it back into JSON and it is read
                    // by position: element 0 lists the segments and each segment's first string is
                    // its translated piece, so [[["Buenos días\n","Good morning\n"],["mi
                    // amigo","my friend"]]] gives "Buenos días\nmi amigo".
                    JSONArray segments = new JSONArray(new Gson().toJson(response.body())).getJSONArray(0);
                    for (int i = 0; i < segments.length(); i++) {
                        // Null segments are skipped.
                        if (!segments.isNull(i)) {
                            text.append(segments.getJSONArray(i).getString(0));
                        }
                    }
                } catch (Exception e) {
                    // On a malformed answer the error is logged and the pieces read before it are
                    // still shown.
                    Log.e("ImagePreview", "translation answer: " + e.getMessage());
                }
                translated.setText(text);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // On a network failure only a log line is written; the view stays empty from the
                // clearing above.
                Log.e("ImagePreview", "translation failed: " + t.getMessage());
            }
        });
    }
}
