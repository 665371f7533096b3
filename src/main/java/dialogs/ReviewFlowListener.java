package dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.util.IntentHelper;
import photo.translate.language.translator.cameratranslation.R;

/**
 * Answer to a five-star rating's request for the in-app review: the review flow starts over the
 * activity when Play grants it; where Play cannot (no Play Store), the app's store page opens.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final Activity activity;

    public ReviewFlowListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        // A successful task holds the ReviewInfo that launchReviewFlow needs.
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
            return;
        }
        try {
            // The store link is formatted with this app's package name.
            IntentHelper.openUrl(activity, activity.getString(R.string.app_install_link, activity.getPackageName()), true);
        } catch (ActivityNotFoundException e) {
            // no store app here
        }
    }
}
