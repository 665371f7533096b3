/*
 * Handles the result of the cloud text detection task. It hides the progress bar, then takes the
 * first response element's fullTextAnnotation, stores its text on the activity, wraps it in an
 * OcrResult, and passes that to initListeners and onUpdateResult with the graphic overlay. On a
 * failed task or any exception, a "text not found" toast appears only if the activity's recognized
 * text is still empty.
 */
package com.canhub.cropper.camera;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.language.OcrResult;
import app.util.LanguageNames;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class TextDetectionCompleteListener implements OnCompleteListener<JsonElement> {
    public final TextDetectionRequest holder;

    public TextDetectionCompleteListener(TextDetectionRequest textDetectionRequest) {
        this.holder = textDetectionRequest;
    }

    @Override
    public void onComplete(@NonNull Task<JsonElement> task) {
        ImagePreviewActivity.getProgressBar(this.holder.activity).setVisibility(View.GONE);
        // On failure, any text stored by an earlier recognition is kept, and the toast appears
        // only when none exists.
        if (!task.isSuccessful()) {
            Log.e("FadeMove", "TaskOnComplete: failed" + task.getException().getMessage());
            if (ImagePreviewActivity.getRecognizedText(this.holder.activity).equals("")) {
                LanguageNames.showToast(this.holder.activity, ImagePreviewActivity.getTextNotFoundMsg());
                return;
            }
            return;
        }
        try {
            // Reads fullTextAnnotation from the first element of the response; a missing or
            // malformed field throws and is handled like a failed request in the catch below.
            JsonObject annotation = task.getResult().getAsJsonArray().get(0).getAsJsonObject().get("fullTextAnnotation").getAsJsonObject();
            ImagePreviewActivity.setRecognizedText(this.holder.activity, annotation.get("text").getAsString());
            // Empty text shows the toast, but the OcrResult is still built and sent to the
            // listeners and overlay.
            if (ImagePreviewActivity.getRecognizedText(this.holder.activity).equals("")) {
                LanguageNames.showToast(this.holder.activity, ImagePreviewActivity.getTextNotFoundMsg());
            }
            OcrResult ocrResult = new OcrResult(annotation);
            ImagePreviewActivity.initListeners(this.holder.activity, null, ocrResult);
            ImagePreviewActivity imagePreviewActivity = this.holder.activity;
            imagePreviewActivity.onUpdateResult(ocrResult, ImagePreviewActivity.getGraphicOverlay(imagePreviewActivity), true);
            Log.e("FadeMove", "TaskOnComplete: " + annotation.get("text").getAsString());
            Log.e("FadeMove", "TaskOnComplete: " + annotation.toString());
        } catch (Exception e) {
            e.printStackTrace();
            if (ImagePreviewActivity.getRecognizedText(this.holder.activity).equals("")) {
                LanguageNames.showToast(this.holder.activity, ImagePreviewActivity.getTextNotFoundMsg());
            }
        }
    }
}
