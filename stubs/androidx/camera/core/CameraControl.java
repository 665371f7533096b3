package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX (a device): the camera's controls; the plain camera's torch only keeps its state. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
