package androidx.camera.core;

/** Stand-in for CameraX (a device): a camera bound to use cases. */
public interface Camera {
    CameraControl getCameraControl();
}
