package com.canhub.cropper.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.language.LanguageKt;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.canhub.cropper.camera.textDetection.views.GraphicOverlay;

import f4.g_2;

import g4.e_2;

import j4.j_2;

import java.util.Objects;

import p3.k_2;

import w3.p_2;

/**
 * Sizes the preview to the drawable's shape, loads it with Glide, then runs OCR once the view has
 * been measured.
 */
public class ImagePreviewLoader implements Runnable {
    public final GlideLoadListener holder;
    public final Drawable drawable;
    public final Drawable model;

    public ImagePreviewLoader(GlideLoadListener glideLoadListener, Drawable drawable, Drawable drawable2) {
        this.holder = glideLoadListener;
        this.drawable = drawable;
        this.model = drawable2;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A landscape drawable fills the width and wraps the height; a square or portrait one
        // fills the height instead.
        if (this.drawable.getIntrinsicWidth() > this.drawable.getIntrinsicHeight()) {
            ViewGroup.LayoutParams layoutParams = this.holder.activity.image1.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -2;
            this.holder.activity.image1.setLayoutParams(layoutParams);
        } else if (this.drawable.getIntrinsicWidth() <= this.drawable.getIntrinsicHeight()) {
            ViewGroup.LayoutParams layoutParams2 = this.holder.activity.image1.getLayoutParams();
            layoutParams2.height = -1;
            layoutParams2.width = -2;
            this.holder.activity.image1.setLayoutParams(layoutParams2);
        }
        // Glide is not started for a finishing activity, but the overlay and OCR steps below still
        // run.
        if (!this.holder.activity.isFinishing()) {
            i_2 requestManager = com.bumptech.glide.b_2.d(this.holder.activity);
            h_2 requestBuilder = new h_2<>(requestManager.q, requestManager, Drawable.class, requestManager.r).A(this.model).a(g_2.s(k_2.a)).E(0.3f);
            ImageView image1 = this.holder.activity.image1;
            j_2.a();
            Objects.requireNonNull(image1, "Argument must not be null");
            // Pick the transformation that matches the view's scale type.
            f4.a_2 options;
            // The scale type transformation is used only when no transform is set yet (flag 2048)
            // and the builder allows it.
            if (!f4.a_2.e(requestBuilder.q, 2048) && requestBuilder.D && image1.getScaleType() != null) {
                switch (image1.getScaleType()) {
                    case CENTER_CROP:
                        options = requestBuilder.clone().f(w3.k_2.c, new w3.h_2());
                        break;
                    case CENTER_INSIDE:
                        options = requestBuilder.clone().f(w3.k_2.b, new w3.i_2());
                        options.O = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().f(w3.k_2.a, new p_2());
                        options.O = true;
                        break;
                    case FIT_XY:
                        options = requestBuilder.clone().f(w3.k_2.b, new w3.i_2());
                        options.O = true;
                        break;
                    default:
                        options = requestBuilder;
                        break;
                }
            } else {
                options = requestBuilder;
            }
            Class transcodeClass = requestBuilder.S;
            e_2 target;
            // The target must match the transcode class; any type that is neither Bitmap nor
            // Drawable is rejected.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new g4.b_2(image1);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new g4.d_2(image1);
            }
            requestBuilder.x(target, null, options, j4.e_2.a);
        }
        GraphicOverlay graphicOverlay = ImagePreviewActivity.getGraphicOverlay(this.holder.activity);
        int intrinsicWidth = this.drawable.getIntrinsicWidth();
        int intrinsicHeight = this.drawable.getIntrinsicHeight();
        graphicOverlay.setImageSourceInfo(intrinsicWidth, intrinsicHeight);
        // Measured view size is known only at pre-draw, which is why OCR waits until then.
        this.holder.activity.image1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override // android.view.ViewTreeObserver.OnPreDrawListener
            public boolean onPreDraw() {
                // Removed at once so OCR runs a single time and not on every draw.
                ImagePreviewLoader.this.holder.activity.image1.getViewTreeObserver().removeOnPreDrawListener(this);
                int measuredHeight = ImagePreviewLoader.this.holder.activity.image1.getMeasuredHeight();
                int measuredWidth = ImagePreviewLoader.this.holder.activity.image1.getMeasuredWidth();
                // "auto" and languages without local OCR go to the cloud path with the measured
                // size; others are handled by the local processor.
                if (ImagePreviewActivity.getSrcLang(ImagePreviewLoader.this.holder.activity).equals("auto")) {
                    ImagePreviewActivity.processCloudImage(ImagePreviewLoader.this.holder.activity, ImagePreviewLoader.this.holder.uri, measuredWidth, measuredHeight);
                } else {
                    if (LanguageKt.parseLanguage(ImagePreviewActivity.getSrcLang(ImagePreviewLoader.this.holder.activity)).ocrSupported) {
                        Log.e("FadeMove", "run: OCR true");
                        ImagePreviewActivity.getImageProcessor(ImagePreviewLoader.this.holder.activity).processURI(ImagePreviewLoader.this.holder.uri, ImagePreviewActivity.getGraphicOverlay(ImagePreviewLoader.this.holder.activity));
                    } else {
                        Log.e("FadeMove", "run: OCR false");
                        ImagePreviewActivity imagePreviewActivity = ImagePreviewLoader.this.holder.activity;
                        ImagePreviewActivity.processCloudImage(imagePreviewActivity, ImagePreviewLoader.this.holder.uri, measuredWidth, measuredHeight);
                    }
                    return true;
                }
                return true;
            }
        });
    }
}
