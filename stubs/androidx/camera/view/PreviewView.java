/*
 * Draws the frame file into a center-cropped child image; a missing frame leaves it unchanged, and
 * a read error clears it.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for CameraX's view (a device's camera): shows the camera's frame, the image file named
 * by the "camera.frame" setting, once a preview is bound.
 */
public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> {
            File frame = request.getFrame();
            if (frame != null && frame.isFile()) {
                try (FileInputStream in = new FileInputStream(frame)) {
                    frameView.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    frameView.setImageDrawable(null);
                }
            }
        };
    }
}
