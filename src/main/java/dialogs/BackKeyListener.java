package dialogs;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The back key on a sheet that cannot be cancelled: it closes the sheet when the key is released.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final DialogFragment sheet;

    public BackKeyListener(DialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Dismissing only on release closes the sheet once per press.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            sheet.dismiss();
        }
        return true;
    }
}
