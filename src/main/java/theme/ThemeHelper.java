package theme;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The device's day/night setting, which the other version's screens follow for their bar icons.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static boolean isDarkMode(Context context) {
        // Masks out the other uiMode bits; UI_MODE_NIGHT_UNDEFINED counts as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
