/*
 * The failure counterpart of FrameSuccessListener, created for each request with the overlay and
 * the shared recognizer.
 */
package callbacks;

import androidx.annotation.NonNull;

import app.textscan.TextRecognitionProcessor;
import app.textscan.ThrottledRecognizer;

import com.google.android.gms.tasks.OnFailureListener;

import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

/**
 * A picture the recognizer could not read: the processor reports it.
 */
public final class FrameFailureListener implements OnFailureListener {
    public final GraphicOverlay graphicOverlay;
    public final ThrottledRecognizer<?> recognizer;

    public FrameFailureListener(GraphicOverlay graphicOverlay, ThrottledRecognizer<?> recognizer) {
        this.graphicOverlay = graphicOverlay;
        this.recognizer = recognizer;
    }

    /**
     * The recognizer is cast, so it must be a TextRecognitionProcessor or the callback throws.
     */
    @Override
    public void onFailure(@NonNull Exception e) {
        ((TextRecognitionProcessor) recognizer).onFailure(e);
    }
}
