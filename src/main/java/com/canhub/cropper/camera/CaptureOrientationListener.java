/*
 * Keeps the capture screen's controls upright as the device turns. Each orientation reading in
 * degrees falls into one of four ranges. The capture button, import icon and both flash icons are
 * rotated to 270, 180, 90 or 0 degrees, and the back view is rotated by its own rule. The same
 * range sets the surface rotation value that is handed to the activity's ImageAnalysis and
 * ImageCapture use cases. Every view and use case is null-checked first, so a missing one is
 * skipped.
 */
package com.canhub.cropper.camera;

import android.view.OrientationEventListener;
import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.translate.language.translator.cameratranslation.cropper.R;

import timber.log.Timber;

public final class CaptureOrientationListener extends OrientationEventListener {
    /**
     * The activity whose views and camera use cases this listener updates.
     */
    public final CaptureActivity activity;

    public CaptureOrientationListener(CaptureActivity captureActivity) {
        super(captureActivity);
        this.activity = captureActivity;
    }

    @Override // android.view.OrientationEventListener
    public void onOrientationChanged(int orientation) {
        // Surface rotation constant (0..3) derived from the device orientation.
        int rotation = 1;
        // -1 is OrientationEventListener's unknown orientation (for example, the device lying
        // flat), and it leaves every view and rotation as they were.
        if (orientation == -1) {
            return;
        }
        if (45 <= orientation && orientation < 135) {
            View captureView = this.activity.capture;
            float backRotation = 0.0f;
            if (captureView != null) {
                captureView.setRotation(270.0f);
            }
            View back = this.activity.getBack();
            if (back != null) {
                int degrees = (int) 270.0f;
                // 270 falls outside 0..90, so rotation becomes 0 and backRotation stays 0.0. The
                // back view therefore stays at 0 degrees, and rotation is set to 3 afterwards.
                if (!(degrees >= 0 && degrees < 91)) {
                    rotation = 0;
                }
                if (rotation != 0) {
                    backRotation = 270.0f;
                }
                back.setRotation(backRotation);
            }
            LinearLayout importIcon = (LinearLayout) this.activity.findViewById(R.id.camImportIcon);
            if (importIcon != null) {
                importIcon.setRotation(270.0f);
            }
            View flashOff = this.activity.flashOff;
            if (flashOff != null) {
                flashOff.setRotation(270.0f);
            }
            View flashOn = this.activity.flashOn;
            if (flashOn != null) {
                flashOn.setRotation(270.0f);
            }
            rotation = 3;
        } else if (135 <= orientation && orientation < 225) {
            View captureView = this.activity.capture;
            float backRotation = 0.0f;
            if (captureView != null) {
                captureView.setRotation(180.0f);
            }
            View back = this.activity.getBack();
            if (back != null) {
                int degrees = (int) 180.0f;
                // The same test applies to 180, so the back view also stays at 0 degrees in this
                // range.
                if (!(degrees >= 0 && degrees < 91)) {
                    rotation = 0;
                }
                if (rotation != 0) {
                    backRotation = 180.0f;
                }
                back.setRotation(backRotation);
            }
            LinearLayout importIcon = (LinearLayout) this.activity.findViewById(R.id.camImportIcon);
            if (importIcon != null) {
                importIcon.setRotation(180.0f);
            }
            View flashOff = this.activity.flashOff;
            if (flashOff != null) {
                flashOff.setRotation(180.0f);
            }
            View flashOn = this.activity.flashOn;
            if (flashOn != null) {
                flashOn.setRotation(180.0f);
            }
            rotation = 2;
        } else if (225 <= orientation && orientation < 315) {
            View captureView = this.activity.capture;
            if (captureView != null) {
                captureView.setRotation(90.0f);
            }
            View back = this.activity.getBack();
            if (back != null) {
                // 90 lies within 0..90, so in this range the back view does turn to 90 degrees.
                // Rotation keeps its starting value of 1.
                back.setRotation((((int) 90.0f) >= 0 && ((int) 90.0f) < 91 ? 1 : 0) != 0 ? 90.0f : 0.0f);
            }
            LinearLayout importIcon = (LinearLayout) this.activity.findViewById(R.id.camImportIcon);
            if (importIcon != null) {
                importIcon.setRotation(90.0f);
            }
            View flashOff = this.activity.flashOff;
            if (flashOff != null) {
                flashOff.setRotation(90.0f);
            }
            View flashOn = this.activity.flashOn;
            if (flashOn != null) {
                flashOn.setRotation(90.0f);
            }
        } else {
            View captureView = this.activity.capture;
            if (captureView != null) {
                captureView.setRotation(0.0f);
            }
            View back = this.activity.getBack();
            if (back != null) {
                // Both branches give 0.0, so the back view is always level here.
                back.setRotation(((int) 0.0f) == 0 ? 0.0f : 0.0f);
            }
            LinearLayout importIcon = (LinearLayout) this.activity.findViewById(R.id.camImportIcon);
            if (importIcon != null) {
                importIcon.setRotation(0.0f);
            }
            View flashOff = this.activity.flashOff;
            if (flashOff != null) {
                flashOff.setRotation(0.0f);
            }
            View flashOn = this.activity.flashOn;
            if (flashOn != null) {
                flashOn.setRotation(0.0f);
            }
            rotation = 0;
        }
        // The target rotation applies to frames analyzed and photos taken after this point, not to
        // any already in progress.
        ImageAnalysis imageAnalysis = this.activity.getImageAnalysis();
        if (imageAnalysis != null) {
            imageAnalysis.setTargetRotation(rotation);
        }
        ImageCapture imageCapture = this.activity.getImageCapture();
        if (imageCapture != null) {
            imageCapture.setTargetRotation(rotation);
        }
        Timber.d("viewss---->" + this.activity.capture + ((ConstraintLayout) this.activity.findViewById(R.id.camBack)) + this.activity.flashOff + this.activity.flashOn);
        Timber.d("rotatedValue----->>>>" + orientation + "       " + rotation);
    }
}
