package androidx.camera.core;

/** Stand-in for CameraX (a device): which camera to use; there is one plain camera here. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
