package androidx.camera.core;

/**
 * Stand-in for CameraX (a device): the preview use case. Once bound, it asks its surface provider
 * to show the frame (the image file named by the "camera.frame" setting).
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    /** Receives the camera's frames. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        // A provider set after binding gets no frame here, unlike CameraX.
        surfaceProvider = provider;
    }

    @Override
    public void onBound() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(frame()));
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
