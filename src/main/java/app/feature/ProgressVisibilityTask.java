/*
 * Switches the speak, stop and progress views of a text-to-speech control inside a Runnable, so a
 * background caller can post the change to the UI thread. The kind chosen at construction sets the
 * direction: 0 and 2 enter the speaking state by hiding the speak view and showing the stop
 * layout, while 1 and any other value return to idle. Kinds 0 and 1 accept a null stop layout, but
 * 2 and above require one. SpeechProgressListener posts kinds 0 and 1 from its start and done
 * callbacks.
 */
package app.feature;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityTask implements Runnable {

    /**
     * Read only in run; the constructor stores the same three views for every value.
     */
    public final int kind;

    /**
     * May be null for every kind; each branch skips it when absent.
     */
    public final ProgressBar progressBar;
    public final LinearLayout layout;
    public final View speakView;

    //---------------------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------------------

    public ProgressVisibilityTask(
            ProgressBar progressBar,
            LinearLayout layout,
            View speakView,
            int kind
    ) {

        this.kind = kind;

        // All three branches assign identically, so kind has no effect on construction.
        switch (kind) {

            case 1:
                this.progressBar = progressBar;
                this.layout = layout;
                this.speakView = speakView;
                break;

            case 2:
                this.progressBar = progressBar;
                this.layout = layout;
                this.speakView = speakView;
                break;

            default:
                this.progressBar = progressBar;
                this.layout = layout;
                this.speakView = speakView;
                break;
        }
    }

    //---------------------------------------------------------
    // RUN
    //---------------------------------------------------------

    @Override
    public final void run() {

        switch (kind) {

            case 0:
            {
                //-------------------------------------------------
                // THIS MATCHES SpeechProgressListener.onStart
                //-------------------------------------------------

                ProgressBar progressBar = this.progressBar;
                LinearLayout layout = this.layout;
                View speakView = this.speakView;

                // Throws before any view changes if speakView is null, so no half-updated state is
                // left.
                Intrinsics.checkNotNullParameter(speakView, "$speak");

                // INVISIBLE rather than GONE keeps the bar's space in the layout while speech
                // plays.
                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);

                if (layout != null)
                    layout.setVisibility(View.VISIBLE);

                speakView.setVisibility(View.GONE);
            }
                break;


            case 1:
            {
                //-------------------------------------------------
                // THIS MATCHES SpeechProgressListener.onDone
                //-------------------------------------------------

                ProgressBar progressBar = this.progressBar;
                LinearLayout layout = this.layout;
                View speakView = this.speakView;

                Intrinsics.checkNotNullParameter(speakView, "$speak");

                // Idle state: the bar reappears, the stop layout goes away and the speak view
                // comes back.
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);

                if (layout != null)
                    layout.setVisibility(View.GONE);

                speakView.setVisibility(View.VISIBLE);
            }
                break;


            case 2:
            {
                ProgressBar progressBar = this.progressBar;
                LinearLayout stop = this.layout;
                View speak = this.speakView;

                // Kinds 2 and above check both views first, so a null stop layout throws instead
                // of being skipped.
                Intrinsics.checkNotNullParameter(stop, "$stop");
                Intrinsics.checkNotNullParameter(speak, "$speak");

                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);

                stop.setVisibility(View.VISIBLE);
                speak.setVisibility(View.GONE);
            }
                break;


            default:
            {
                ProgressBar progressBar = this.progressBar;
                LinearLayout stop = this.layout;
                View speak = this.speakView;

                Intrinsics.checkNotNullParameter(stop, "$stop");
                Intrinsics.checkNotNullParameter(speak, "$speak");

                // Default reverses kind 2 just as kind 1 reverses kind 0; the two pairs differ
                // only in requiring the stop layout.
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);

                stop.setVisibility(View.GONE);

                speak.setVisibility(View.VISIBLE);
            }
                break;
        }
    }
}
