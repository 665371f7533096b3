package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_ai_loading.xml that AiLoadingActivity uses (its root and the progress text).
 */
public final class ActivityAiLoadingBinding {
    public final ConstraintLayout root;
    public final TextView textView7;

    /**
     * Takes views that the caller has already found; nothing is looked up here.
     */
    public ActivityAiLoadingBinding(ConstraintLayout root, TextView textView7) {
        this.root = root;
        this.textView7 = textView7;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
