package views;

import android.view.View;

/**
 * Posted when speaking starts: the stop icon shows and the speak icon goes; either may be null.
 */
public final class ButtonStateRunnable implements Runnable {
    public final View stopIcon;
    public final View speakIcon;

    public ButtonStateRunnable(View stopIcon, View speakIcon) {
        this.stopIcon = stopIcon;
        this.speakIcon = speakIcon;
    }

    @Override
    public void run() {
        // Each view is checked on its own, so a screen that lacks one icon still updates the
        // other.
        if (stopIcon != null) {
            stopIcon.setVisibility(View.VISIBLE);
        }
        if (speakIcon != null) {
            speakIcon.setVisibility(View.GONE);
        }
    }
}
