package base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Base of the other version's screens: an AppCompatActivity that can draw edge to edge.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Lets the window draw behind the system bars and pads the given root view by their insets,
     * so its content stays clear of them.
     */
    public void edgeToEdge(View root) {
        // From here the window lays out behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // This replaces any padding the root had with the bar insets.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    /**
     * Whether the screen asks to be kept locked; the other version's screens that do answer true.
     * Nothing here acts on it.
     */
    public boolean shouldLock() {
        // By default a screen does not ask to be locked.
        return false;
    }
}
