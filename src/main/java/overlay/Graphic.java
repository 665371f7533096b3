package overlay;

import android.graphics.Canvas;

import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

/**
 * One item drawn on a GraphicOverlay, over the picture it was found in.
 */
public abstract class Graphic {
    public final GraphicOverlay overlay;

    public Graphic(GraphicOverlay overlay) {
        this.overlay = overlay;
    }

    public abstract void draw(Canvas canvas);

    /** Maps an x of the picture to the overlay, as its matrix fits the picture (mirrored or not). */
    public float translateX(float x) {
        // Example: with scale 2 and offsetX 10, x 50 maps to 90; mirrored on a 400-wide overlay it
        // becomes 310.
        float mapped = x * overlay.scale - overlay.offsetX;
        return overlay.mirrored ? overlay.getWidth() - mapped : mapped;
    }

    /** Maps a y of the picture to the overlay. */
    public float translateY(float y) {
        // Never mirrored: only the x axis flips.
        return y * overlay.scale - overlay.offsetY;
    }
}
