/*
 * A Glide request listener for the preview picture of one uri. Both outcomes are posted with
 * runOnUiThread, so the views are touched on the main thread whichever thread Glide calls from.
 */
package com.canhub.cropper.camera;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import app.util.LanguageNames;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The picture of the preview screen, loaded: the preview is sized and filled on the main thread,
 * then its text is recognised (ImagePreviewLoader).
 */
public final class GlideLoadListener implements RequestListener<Drawable> {
    public final ImagePreviewActivity activity;
    public final Uri uri;

    public GlideLoadListener(ImagePreviewActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load ends the same way as finding no text: the progress bar is hidden and the
        // same toast is shown.
        activity.runOnUiThread(() -> {
            ImagePreviewActivity.getProgressBar(activity).setVisibility(View.GONE);
            LanguageNames.showToast(activity, ImagePreviewActivity.getTextNotFoundMsg());
        });
        // Returning false lets Glide go on with its usual failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(new ImagePreviewLoader(this, resource, resource));
        // Returning false leaves Glide to deliver the drawable to its target as usual.
        return false;
    }
}
