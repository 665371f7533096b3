package listeners;

import android.view.View;

import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

/**
 * Layout-change listener of a GraphicOverlay: a new size makes the overlay fit its matrix again
 * on the next draw. kind is the decompiled lambda's index (2 for the overlay).
 */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final GraphicOverlay overlay;
    public final int kind;

    public LayoutListener(GraphicOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This is set on every layout change, whether or not the size changed; the refit itself
        // waits for the overlay's next draw.
        overlay.dirty = true;
    }
}
