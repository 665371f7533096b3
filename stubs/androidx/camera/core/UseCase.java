package androidx.camera.core;

/**
 * Stand-in for CameraX (a device): the base of the use cases a camera runs. Here the camera is a
 * plain one whose frame is the image file named by the "camera.frame" setting (a system property).
 */
public abstract class UseCase {
    int targetRotation;

    /** The frame file, or null when the setting names none. */
    static java.io.File frame() {
        String path = System.getProperty("camera.frame", "");
        return path.isEmpty() ? null : new java.io.File(path);
    }

    /** Sets the rotation the output is meant for; true when it changed. */
    boolean updateRotation(int rotation) {
        boolean changed = targetRotation != rotation;
        targetRotation = rotation;
        return changed;
    }

    /** Called by the stand-in's camera provider when the use case is bound to the camera. */
    public void onBound() {
    }
}
