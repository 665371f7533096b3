package androidx.camera.core;

import java.io.File;

/** Stand-in for CameraX (a device): a request to show the camera's frames; here it carries the frame file. */
public final class SurfaceRequest {
    private final File frame;

    SurfaceRequest(File frame) {
        this.frame = frame;
    }

    /** The frame file (null when the setting names none); a stand-in member in place of a Surface. */
    public File getFrame() {
        return frame;
    }
}
