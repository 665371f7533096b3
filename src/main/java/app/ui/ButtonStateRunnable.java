package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Posted to show a short toast with the message on the thread's looper.
 */
public final class ButtonStateRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ButtonStateRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast needs a thread with a looper, which is why this is posted rather than called from
        // any thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
