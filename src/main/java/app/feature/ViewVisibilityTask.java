/*
 * Puts a text-to-speech control back to idle inside a Runnable for the UI thread, hiding the stop
 * layout and showing the speak view; SpeechProgressListener posts it with kind 0 when an utterance
 * fails.
 */
package app.feature;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityTask implements Runnable {

    public final int kind;
    public final LinearLayout layout;
    public final View speakView;

    public ViewVisibilityTask(
            LinearLayout layout,
            View speakView,
            int kind
    ) {
        this.kind = kind;
        this.layout = layout;
        this.speakView = speakView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                LinearLayout layout = this.layout;
                View speakView = this.speakView;

                // Kind 0 requires only the speak view and skips a null layout, while any other
                // kind requires both and throws on a null stop layout.
                Intrinsics.checkNotNullParameter(speakView, "$speak");

                if (layout != null)
                    layout.setVisibility(View.GONE);

                speakView.setVisibility(View.VISIBLE);
            }
                break;

            default:
            {
                LinearLayout stop = this.layout;
                View speak = this.speakView;

                Intrinsics.checkNotNullParameter(stop, "$stop");
                Intrinsics.checkNotNullParameter(speak, "$speak");

                stop.setVisibility(View.GONE);

                speak.setVisibility(View.VISIBLE);
            }
                break;
        }
    }
}
