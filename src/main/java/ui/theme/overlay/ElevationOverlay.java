/*
 * Tints surface colors by elevation using Material theme values read once in the constructor:
 * overlay enablement, overlay, accent and surface colors, and display density. applyOverlay layers
 * the overlay color over a matching surface color with strength rising with elevation.
 */
package ui.theme.overlay;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import photo.translate.language.translator.cameratranslation.R;

import androidx.core.graphics.ColorUtils;

public class ElevationOverlay {
    /**
     * Math.round of 5.1 yields 5, the alpha out of 255 applied to the accent color before
     * compositing.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    public final float density;
    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int accentColor;

    public ElevationOverlay(Context context) {
        // Missing attributes fall back to false or color 0; an accent of 0 skips the accent layer.
        boolean b = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int v = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int elev = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surf = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.elevationOverlayEnabled = b;
        this.overlayColor = v;
        this.accentColor = elev;
        this.surfaceColor = surf;
        this.density = density;
    }

    public int applyOverlay(int v, final float elevation) {
        // Only colors whose opaque form equals the surface color are tinted; any other color is
        // returned as given.
        if (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(v, 255) == this.surfaceColor) {
            // Overlay strength grows logarithmically with elevation, capped at 1.
            final float overlayFraction;
            if (!(this.density <= 0.0F) && !(elevation <= 0.0F)) {
                // Example: elevation 4 at density 2 gives log1p(2) ≈ 1.10, times 4.5 plus 2 ≈
                // 6.94, so about 7% overlay.
                overlayFraction = Math.min(((float) Math.log1p(elevation / this.density) * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
                overlayFraction = 0.0F;
            }
            // The original alpha is kept and restored after layering on the opaque color.
            final int alpha = Color.alpha(v);
            int overlaid = MaterialColors.layer(ColorUtils.setAlphaComponent(v, 255), this.overlayColor, overlayFraction);
            if (overlayFraction > 0.0F && this.accentColor != 0) {
                overlaid = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ElevationOverlay.ACCENT_ALPHA), overlaid);
            }
            v = ColorUtils.setAlphaComponent(overlaid, alpha);
        }
        return v;
    }
}
