package androidx.camera.core;

/** Stand-in for CameraX (a device): a failed capture. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        // The error code is dropped; CameraX keeps it for getImageCaptureError().
        super(message, cause);
    }
}
