/*
 * Runs the on-device recognition path. processURI decodes a picture from a uri and passes it to
 * the inherited processFrame. onSuccess and onFailure are the entry points that
 * FrameSuccessListener and FrameFailureListener call, and both hide the preview's progress bar.
 */
package app.textscan;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.util.LanguageNames;

import com.canhub.cropper.camera.ImagePreviewActivity;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.io.IOException;

import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

/**
 * Recognises the text of a picture on the device (ML Kit) for the preview screen, which shows it
 * with its boxes and its translation.
 */
public final class TextRecognitionProcessor extends ThrottledRecognizer<Text> {
    public final TextRecognizer textRecognizer;
    public final ImagePreviewActivity activity;

    public TextRecognitionProcessor(ImagePreviewActivity activity, TextRecognizerOptionsInterface options) {
        super(activity);
        this.activity = activity;
        // Which scripts the recognizer reads depends on the options the caller passes in.
        this.textRecognizer = TextRecognition.getClient(options);
    }

    public void processURI(Uri uri, GraphicOverlay graphicOverlay) {
        try {
            // The current elapsedRealtime is passed along as the frame's start time.
            processFrame(InputImage.fromFilePath(activity, uri), graphicOverlay, SystemClock.elapsedRealtime());
        } catch (IOException e) {
            // A uri that cannot be read takes the same path as a recognizer error, so the progress
            // bar is hidden either way.
            onFailure(e);
        }
    }

    /** As the cloud path does: the progress goes, the text is kept and shown with its boxes. */
    public void onSuccess(Text text, GraphicOverlay graphicOverlay) {
        ImagePreviewActivity.getProgressBar(activity).setVisibility(View.GONE);
        // The text is stored even when it is empty; onFailure later checks this stored value.
        ImagePreviewActivity.setRecognizedText(activity, text.getText());
        if (text.getText().isEmpty()) {
            LanguageNames.showToast(activity, ImagePreviewActivity.getTextNotFoundMsg());
        }
        ImagePreviewActivity.initListeners(activity, text, null);
        activity.onUpdateResult(text, graphicOverlay, true);
    }

    public void onFailure(Exception e) {
        Log.e("TextRecognition", "Text detection failed", e);
        ImagePreviewActivity.getProgressBar(activity).setVisibility(View.GONE);
        // The toast shows only when nothing has been recognised yet, so a failure that comes after
        // a result does not report the text as missing.
        if (ImagePreviewActivity.getRecognizedText(activity).isEmpty()) {
            LanguageNames.showToast(activity, ImagePreviewActivity.getTextNotFoundMsg());
        }
    }
}
