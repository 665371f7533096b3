/*
 * Resets three views inside a Runnable meant for the UI thread: it clears the activated state of
 * the first, hides the second and shows the third. Both kind branches run the same steps, and a
 * null view only skips its own step.
 */
package app.feature;

import android.view.View;

public final class ViewStateTask implements Runnable {

    /**
     * Stored and switched on, but every value leads to the same steps.
     */
    public final int kind;

    public final View firstView;
    public final View secondView;
    public final View thirdView;

    //---------------------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------------------

    public ViewStateTask(View firstView,
                         View secondView,
                         View thirdView,
                         int kind) {

        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final void run() {

        switch (kind) {

            case 0:
            {
                View srcTextView = this.firstView;
                View desTextView = this.secondView;
                View openViewCross = this.thirdView;

                // setActivated(false) clears the activated state, which state-list drawables can
                // use to change how the view looks.
                if (srcTextView != null)
                    srcTextView.setActivated(false);

                if (desTextView != null)
                    desTextView.setVisibility(View.GONE);

                if (openViewCross != null)
                    openViewCross.setVisibility(View.VISIBLE);
            }
            break;


            default:
            {
                View srcTextView = this.firstView;
                View desTextView = this.secondView;
                View openViewCross = this.thirdView;

                if (srcTextView != null)
                    srcTextView.setActivated(false);

                if (desTextView != null)
                    desTextView.setVisibility(View.GONE);

                if (openViewCross != null)
                    openViewCross.setVisibility(View.VISIBLE);
            }
            break;
        }
    }
}
