package overlay;

import android.graphics.Canvas;

/**
 * One item drawn on a GraphicOverlay, over the picture it was found in.
 */
public abstract class Graphic {
    public abstract void draw(Canvas canvas);
}
