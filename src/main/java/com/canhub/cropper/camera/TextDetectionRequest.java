/*
 * Glide delivers the bitmap to this target at the width and height given to the constructor.
 * onResourceReady builds the Vision request as JSON, sends it as a string, and turns the
 * callable's answer back into a Gson tree for the listener.
 */
package com.canhub.cropper.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;

/**
 * The cloud text request of the preview screen (for "auto" and the languages the device can't
 * read): the picture, scaled to the preview's size, goes as JPEG to the Cloud Vision text detection
 * through the app's "annotateImage" cloud function; TextDetectionCompleteListener takes the answer.
 */
public final class TextDetectionRequest extends CustomTarget<Bitmap> {
    public final ImagePreviewActivity activity;

    public TextDetectionRequest(ImagePreviewActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 100 keeps the picture at full JPEG quality for recognition.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        JsonObject request = new JsonObject();
        JsonObject image = new JsonObject();
        // NO_WRAP keeps line breaks out of the Base64 text inside the JSON string.
        image.addProperty("content", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        request.add("image", image);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "TEXT_DETECTION");
        JsonArray features = new JsonArray();
        features.add(feature);
        request.add("features", features);
        String srcLang = ImagePreviewActivity.getSrcLang(activity);
        // With "auto", no hints are sent and Vision picks the language. Example: srcLang "fr" adds
        // imageContext {"languageHints":["fr"]}.
        if (!srcLang.equals("auto")) {
            JsonObject imageContext = new JsonObject();
            JsonArray languageHints = new JsonArray();
            languageHints.add(srcLang);
            imageContext.add("languageHints", languageHints);
            request.add("imageContext", imageContext);
        }
        // getResult throws when the call failed, so the continuation fails as well and the
        // listener finds the error on its task. On success, the result data is serialised through
        // Gson and parsed into a JsonElement.
        FirebaseFunctions.getInstance().getHttpsCallable("annotateImage").call(request.toString())
                .continueWith(task -> new JsonParser().parse(new Gson().toJson(task.getResult().getData())))
                .addOnCompleteListener(new TextDetectionCompleteListener(this));
    }

    /**
     * No reference to the bitmap is kept after onResourceReady, so there is nothing to release
     * here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
