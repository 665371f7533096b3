/*
 * Draws a list of Graphic objects over a view and keeps a matrix that maps points in a source
 * image of imageWidth by imageHeight onto the view. The image is scaled to fill the view and
 * cropped evenly on its long side, with an optional horizontal flip. Callers report the image size
 * through setImageSourceInfo, which marks the mapping dirty. onDraw then rebuilds the mapping
 * under lock before drawing each graphic. The lock guards both the graphics list and the size
 * fields.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import overlay.Graphic;

import listeners.LayoutListener;

import java.util.ArrayList;

public class GraphicOverlay extends View {
    /**
     * Held by clear, setImageSourceInfo and onDraw, so the list is never emptied or resized in the
     * middle of a draw.
     */
    public final Object lock = new Object();
    public final ArrayList<Graphic> graphics = new ArrayList<>();
    public final Matrix matrix = new Matrix();

    public float scale = 1.0f;
    public float offsetX, offsetY;
    public boolean dirty = true;

    public int imageWidth, imageHeight;
    public boolean mirrored;
    public final Paint paint = new Paint();
    public Rect clipBounds = null;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(new LayoutListener(this, 2));

    }

    public final void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    /** The size of the picture the graphics were found in; the overlay fits it on the next draw. */
    public final void setImageSourceInfo(int width, int height) {
        synchronized (lock) {
            imageWidth = width;
            imageHeight = height;
            dirty = true;
        }
        postInvalidate();
    }

    public final void updateMatrix() {
        // Rebuilds only after the image size has changed, and only once a positive size is known;
        // until then dirty stays true.
        if (!dirty || imageWidth <= 0 || imageHeight <= 0) return;

        float targetRatio = (float) getWidth() / getHeight();
        float sourceRatio = (float) imageWidth / imageHeight;

        // Reset offsets
        offsetX = 0f;
        offsetY = 0f;

        // Example: a 1080x1920 view (ratio 0.5625) with a 480x640 image (ratio 0.75) takes the
        // else branch. There scale = 1920/640 = 3, so the image becomes 1440 wide, and offsetX =
        // (1920*0.75 - 1080)/2 = 180 is cut from each side.
        if (targetRatio > sourceRatio) {
            // Image is narrower than view
            scale = (float) getWidth() / imageWidth;
            offsetY = (getWidth() / sourceRatio - getHeight()) / 2f;
        } else {
            // Image is wider than view
            scale = (float) getHeight() / imageHeight;
            offsetX = (getHeight() * sourceRatio - getWidth()) / 2f;
        }

        matrix.reset();
        matrix.setScale(scale, scale);
        // Scaling comes first and shifting second, so the offsets are in view pixels.
        matrix.postTranslate(-offsetX, -offsetY);

        if (mirrored) {
            // Flips around the view's centre after the fit, so the mirror acts on the final
            // on-screen positions.
            matrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }

        dirty = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            updateMatrix();

            paint.setColor(Color.TRANSPARENT);
            paint.setAlpha(0);

            // Built from the view size at the first draw and reused after that.
            if (clipBounds == null) {
                clipBounds = new Rect(0, 0, getWidth(), getHeight());
            }

            canvas.drawRect(clipBounds, paint);

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
