/*
 * Lays out and fills the preview image, then starts text recognition on the image at holder.uri.
 * The view's layout params are set from the drawable's shape, model is loaded into the view with
 * Glide, and the overlay is told the drawable's size. A one-shot pre-draw listener then waits for
 * the view to be measured and picks cloud or on-device recognition from the activity's source
 * language.
 */
package com.canhub.cropper.camera;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.language.LanguageKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

public class ImagePreviewLoader implements Runnable {
    public final GlideLoadListener holder;
    public final Drawable drawable;
    public final Drawable model;

    public ImagePreviewLoader(GlideLoadListener holder, Drawable drawable, Drawable model) {
        this.holder = holder;
        this.drawable = drawable;
        this.model = model;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A wider than tall drawable fills the width and wraps the height, for example 1200x800. A
        // square or tall one fills the height and wraps the width, for example 800x800 or 600x900.
        if (this.drawable.getIntrinsicWidth() > this.drawable.getIntrinsicHeight()) {
            ViewGroup.LayoutParams layoutParams = this.holder.activity.image1.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.holder.activity.image1.setLayoutParams(layoutParams);
        } else if (this.drawable.getIntrinsicWidth() <= this.drawable.getIntrinsicHeight()) {
            ViewGroup.LayoutParams layoutParams = this.holder.activity.image1.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.holder.activity.image1.setLayoutParams(layoutParams);
        }
        // Only the Glide load is skipped once the activity is finishing. The overlay setup and
        // pre-draw listener below still run.
        if (!this.holder.activity.isFinishing()) {
            // The thumbnail request loads a copy at 30% size to show first. DiskCacheStrategy.ALL
            // caches both the source data and the decoded result.
            Glide.with(this.holder.activity).asDrawable().load(this.model)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).thumbnail(0.3f)
                    .into(this.holder.activity.image1);
        }
        GraphicOverlay graphicOverlay = ImagePreviewActivity.getGraphicOverlay(this.holder.activity);
        int intrinsicWidth = this.drawable.getIntrinsicWidth();
        int intrinsicHeight = this.drawable.getIntrinsicHeight();
        // The overlay gets the intrinsic size of the drawable, not of the model that Glide loads.
        graphicOverlay.setImageSourceInfo(intrinsicWidth, intrinsicHeight);
        // Recognition waits for the first pre-draw, after layout, so the measured width and height
        // passed to cloud processing come from the laid-out view.
        this.holder.activity.image1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override // android.view.ViewTreeObserver.OnPreDrawListener
            public boolean onPreDraw() {
                // Removing the listener on its first call makes recognition start at most once per
                // run.
                ImagePreviewLoader.this.holder.activity.image1.getViewTreeObserver().removeOnPreDrawListener(this);
                int measuredHeight = ImagePreviewLoader.this.holder.activity.image1.getMeasuredHeight();
                int measuredWidth = ImagePreviewLoader.this.holder.activity.image1.getMeasuredWidth();
                // A source language of "auto" always goes to the cloud. Any other language uses
                // on-device processURI when its supportsTranslation flag is true, and the cloud
                // otherwise.
                if (ImagePreviewActivity.getSrcLang(ImagePreviewLoader.this.holder.activity).equals("auto")) {
                    ImagePreviewActivity.processCloudImage(ImagePreviewLoader.this.holder.activity, ImagePreviewLoader.this.holder.uri, measuredWidth, measuredHeight);
                } else {
                    if (LanguageKt.parseLanguage(ImagePreviewActivity.getSrcLang(ImagePreviewLoader.this.holder.activity)).supportsTranslation) {
                        Log.e("FadeMove", "run: OCR true");
                        ImagePreviewActivity.getImageProcessor(ImagePreviewLoader.this.holder.activity).processURI(ImagePreviewLoader.this.holder.uri, ImagePreviewActivity.getGraphicOverlay(ImagePreviewLoader.this.holder.activity));
                    } else {
                        Log.e("FadeMove", "run: OCR false");
                        ImagePreviewActivity.processCloudImage(ImagePreviewLoader.this.holder.activity, ImagePreviewLoader.this.holder.uri, measuredWidth, measuredHeight);
                    }
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
                return true;
            }
        });
    }
}
