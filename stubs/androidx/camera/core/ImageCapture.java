/*
 * Copies the frame file to the requested output file on a new thread named camera, then hands the
 * result or the error to the caller's executor.
 */
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (a device): the still capture use case. A picture is the frame (the image
 * file named by the "camera.frame" setting), saved to the requested file on a camera thread.
 */
public final class ImageCapture extends UseCase {
    public static final int ERROR_CAPTURE_FAILED = 2;

    public void setTargetRotation(int rotation) {
        updateRotation(rotation);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        new Thread(() -> {
            File frame = frame();
            try {
                if (frame == null || !frame.isFile()) {
                    throw new IOException("no camera frame: set camera.frame to an image file");
                }
                Files.copy(frame.toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                OutputFileResults results = new OutputFileResults(Uri.fromFile(options.file));
                executor.execute(() -> callback.onImageSaved(results));
            } catch (IOException e) {
                // Every failure, a missing frame or a failed copy, gets ERROR_CAPTURE_FAILED,
                // whereas CameraX reports a failed file write as ERROR_FILE_IO.
                ImageCaptureException error = new ImageCaptureException(ERROR_CAPTURE_FAILED, e.getMessage(), e);
                executor.execute(() -> callback.onError(error));
            }
        }, "camera").start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int rotation;

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public ImageCapture build() {
            ImageCapture capture = new ImageCapture();
            capture.targetRotation = rotation;
            return capture;
        }
    }
}
