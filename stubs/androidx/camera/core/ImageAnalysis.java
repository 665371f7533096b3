package androidx.camera.core;

/** Stand-in for CameraX (a device): the frame analysis use case (no analyzer is set by the app). */
public final class ImageAnalysis extends UseCase {
    public void setTargetRotation(int rotation) {
        updateRotation(rotation);
    }

    public static final class Builder {
        private int rotation;

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public ImageAnalysis build() {
            ImageAnalysis analysis = new ImageAnalysis();
            analysis.targetRotation = rotation;
            return analysis;
        }
    }
}
