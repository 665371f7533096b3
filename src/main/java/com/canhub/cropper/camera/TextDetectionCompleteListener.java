package com.canhub.cropper.camera;

import android.util.Log;

import app.language.OcrResult;

import h7.d_2;
import h7.i_2;

import tb.LanguageNames;

import ua.m_2;
import ua.p_2;

/**
 * Handles the finished cloud text request: hides the progress bar, then stores and shows the
 * recognized text.
 */
public class TextDetectionCompleteListener implements d_2<m_2> {
    public final TextDetectionRequest holder;

    public TextDetectionCompleteListener(TextDetectionRequest textDetectionRequest) {
        this.holder = textDetectionRequest;
    }

    @Override // h7.d_2
    public void g(i_2<m_2> task) {
        ImagePreviewActivity.getProgressBar(this.holder.activity).setVisibility(8);
        // On failure, the not-found message appears only if no text was recognized earlier.
        if (!task.n()) {
            Log.e("FadeMove", "TaskOnComplete: failed" + task.i().getMessage());
            if (ImagePreviewActivity.getRecognizedText(this.holder.activity).equals("")) {
                LanguageNames.showMessage(this.holder.activity, ImagePreviewActivity.getTextNotFoundMsg());
                return;
            }
            return;
        }
        try {
            // Reads fullTextAnnotation from the first element of the response; a missing or
            // malformed field throws, and the catch below only prints it.
            p_2 annotation = task.j().h().q(0).j().q("fullTextAnnotation").j();
            ImagePreviewActivity.setRecognizedText(this.holder.activity, annotation.q("text").o());
            // An empty text still builds and shows the result after the message.
            if (ImagePreviewActivity.getRecognizedText(this.holder.activity).equals("")) {
                LanguageNames.showMessage(this.holder.activity, ImagePreviewActivity.getTextNotFoundMsg());
            }
            OcrResult ocrResult = new OcrResult(annotation);
            ImagePreviewActivity.initListeners(this.holder.activity, null, ocrResult);
            ImagePreviewActivity imagePreviewActivity = this.holder.activity;
            imagePreviewActivity.onUpdateResult(ocrResult, ImagePreviewActivity.getGraphicOverlay(imagePreviewActivity), true);
            Log.e("FadeMove", "TaskOnComplete: " + annotation.q("text").o());
            Log.e("FadeMove", "TaskOnComplete: " + annotation.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
