package acom.scanner.pdf.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.util.IntentHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import dialogs.BackKeyListener;
import dialogs.ReviewFlowListener;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import java.util.Objects;

import listener.DismissListener;

import logging.DebugLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import photo.translate.language.translator.cameratranslation.R;

/**
 * Five-star rating sheet. Ratings 1 to 4 open a feedback email, and 5 starts the in-app review
 * flow. The sheet cannot be cancelled, so it closes only through its own actions.
 */
public final class RateUsBottomSheet extends DialogFragment implements View.OnClickListener, View.OnTouchListener {
    public static final int DEFAULT_CODE = 0;

    @Nullable
    public final DismissListener dismissListener;

    @Nullable
    public View rootView;

    @Nullable
    public AppCompatButton rateButton;

    @Nullable
    public ImageView firstStar;

    @Nullable
    public ImageView secondStar;

    @Nullable
    public ImageView thirdStar;

    @Nullable
    public ImageView fourthStar;

    @Nullable
    public ImageView fifthStar;

    @Nullable
    public ImageView selectedStar;

    /**
     * 0 means no star has been chosen yet, and pressing the rate button in that state only shows a
     * toast.
     */
    @Nullable
    public Integer rating = 0;
    /**
     * This rect and array are reused by every hit test to avoid allocating on each touch event.
     */
    public final Rect drawingRect = new Rect();
    public final int[] locationOnScreen = new int[2];

    public RateUsBottomSheet() {
        this(null);
    }

    public final void setStarImage(@Nullable ImageView imageView, int i) {
        if (imageView != null) {
            FragmentActivity activity = getActivity();
            imageView.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, i) : null);
        }
    }

    /**
     * Converts the view's local drawing rect to screen coordinates so it can be compared with raw
     * touch coordinates. If imageView is null, the rect and location from the previous call are
     * reused.
     */
    public final boolean isTouchOverView(@Nullable ImageView imageView, int x, int y) {
        if (imageView != null) {
            imageView.getDrawingRect(this.drawingRect);
        }
        if (imageView != null) {
            imageView.getLocationOnScreen(this.locationOnScreen);
        }
        // Example: a rect of (0,0,48,48) at screen position (100,900) becomes (100,900,148,948).
        this.drawingRect.offset(this.locationOnScreen[0], this.locationOnScreen[1]);
        return this.drawingRect.contains(x, y);
    }

    /**
     * A star click enables the button, sets the rating and fills the stars up to the one chosen,
     * with the chosen star highlighted. Clicking the star that is already selected does nothing
     * more.
     */
    @Override
    public final void onClick(@Nullable View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.rating_first_star) {
            if (viewId == null || viewId.intValue() != R.id.rating_second_star) {
                if (viewId == null || viewId.intValue() != R.id.rating_third_star) {
                    if (viewId == null || viewId.intValue() != R.id.rating_fourth_star) {
                        if (viewId == null || viewId.intValue() != R.id.rating_fifth_star) {
                            // The rate button acts only when a rating exists. A null rating also
                            // passes this check, but then skips the email branch and goes to the
                            // review flow.
                            if (viewId != null && viewId.intValue() == R.id.rateButtonID) {
                                Integer currentRating = this.rating;
                                if (currentRating == null || currentRating.intValue() != 0) {
                                    Objects.toString(getContext());
                                    DebugLog.log();
                                    Context context = getContext();
                                    if (context != null) {
                                        Context ctx = getContext();
                                        if (ctx != null) {
                                            String string = ctx.getString(R.string.rating_dialogue_show_count);
                                            if (string != null) {
                                                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                                                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                                                // Writing -1 under this key marks the user as having
                                                // rated, so the prompt counter stops triggering.
                                                edit.putInt(string, -1);
                                                edit.apply();
                                            }
                                        }
                                    }
                                    // Dismisses the sheet before opening the email client or the
                                    // review flow.
                                    dismiss();
                                    // Range 1..4 with step 1. Ratings 1 to 4 send feedback by
                                    // email and return.
                                    IntProgression range = new IntRange(1, 4);
                                    Integer num = this.rating;
                                    if (num != null) {
                                        int intValue = num.intValue();
                                        if (1 <= intValue && intValue <= range.getLast()) {
                                            try {
                                                // The subject carries the rating, for example
                                                // "<email_subject> 3".
                                                String subject = getString(R.string.email_subject)+ " " + this.rating;

                                                FragmentActivity activity = getActivity();
                                                if (activity != null) {
                                                    String feedbackEmail = getString(R.string.feedback_email);
                                                    IntentHelper.sendEmail(activity, feedbackEmail, subject, "");
                                                    return;
                                                }
                                                return;
                                            }
                                            catch (ActivityNotFoundException e) {
                                                // If no email app is installed, the failure is only
                                                // logged and the sheet stays dismissed.
                                                e.getMessage();
                                                DebugLog.log();
                                                return;
                                            }
                                        }
                                    }
                                    // Reached only for rating 5, or for a null rating. The
                                    // application context is preferred when building the review
                                    // client, and the activity context is used as a fallback.
                                    try {
                                        FragmentActivity activityContext = getActivity();
                                        if (activityContext != null) {
                                            Context applicationContext = activityContext.getApplicationContext();
                                            if (applicationContext == null) {
                                                applicationContext = activityContext;
                                            }
                                            ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
                                            Task<ReviewInfo> reviewTask = reviewManager.requestReviewFlow();
                                            reviewTask.addOnCompleteListener(new ReviewFlowListener(reviewManager, activityContext));
                                        }
                                    } catch (ActivityNotFoundException ignored) {

                                    }
                                } else {
                                    Toast.makeText(getContext(), getString(R.string.rate_us), 0).show();
                                }
                            }
                        } else {
                            AppCompatButton appCompatButton = this.rateButton;
                            if (appCompatButton != null) {
                                appCompatButton.setEnabled(true);
                            }
                            // Returning here skips the redraw. The button has still been enabled
                            // above.
                            if (Objects.equals(this.selectedStar, this.fifthStar)) {
                                return;
                            }
                            this.selectedStar = this.fifthStar;
                            TextView textView = this.rateButton;
                            if (textView != null) {
                                // Only five stars changes the button text to the Play Store label.
                                textView.setText(getString(R.string.RATE_US_ON_GOOGLE_PLAY));
                            }
                            this.rating = 5;
                            setStarImage(this.firstStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.secondStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.thirdStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.fourthStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.fifthStar, R.drawable.ic_rate_selected_star);
                        }
                    } else {
                        AppCompatButton appCompatButton2 = this.rateButton;
                        if (appCompatButton2 != null) {
                            appCompatButton2.setEnabled(true);
                        }
                        if (Objects.equals(this.selectedStar, this.fourthStar)) {
                            return;
                        }
                        this.selectedStar = this.fourthStar;
                        TextView textView2 = this.rateButton;
                        if (textView2 != null) {
                            textView2.setText(getString(R.string.RATE));
                        }
                        this.rating = 4;
                        setStarImage(this.firstStar, R.drawable.ic_rate_start_filled);
                        setStarImage(this.secondStar, R.drawable.ic_rate_start_filled);
                        setStarImage(this.thirdStar, R.drawable.ic_rate_start_filled);
                        setStarImage(this.fourthStar, R.drawable.ic_rate_selected_star);
                        setStarImage(this.fifthStar, R.drawable.ic_rate_star_normal);
                    }
                } else {
                    AppCompatButton appCompatButton3 = this.rateButton;
                    if (appCompatButton3 != null) {
                        appCompatButton3.setEnabled(true);
                    }
                    if (Objects.equals(this.selectedStar, this.thirdStar)) {
                        return;
                    }
                    this.selectedStar = this.thirdStar;
                    TextView textView3 = this.rateButton;
                    if (textView3 != null) {
                        textView3.setText(getString(R.string.RATE));
                    }
                    this.rating = 3;
                    setStarImage(this.firstStar, R.drawable.ic_rate_start_filled);
                    setStarImage(this.secondStar, R.drawable.ic_rate_start_filled);
                    setStarImage(this.thirdStar, R.drawable.ic_rate_selected_star);
                    setStarImage(this.fourthStar, R.drawable.ic_rate_star_normal);
                    setStarImage(this.fifthStar, R.drawable.ic_rate_star_normal);
                }
            } else {
                AppCompatButton appCompatButton4 = this.rateButton;
                if (appCompatButton4 != null) {
                    appCompatButton4.setEnabled(true);
                }
                if (!Objects.equals(this.selectedStar, this.secondStar)) {
                    this.selectedStar = this.secondStar;
                    TextView textView4 = this.rateButton;
                    if (textView4 != null) {
                        textView4.setText(getString(R.string.RATE));
                    }
                    this.rating = 2;
                    setStarImage(this.firstStar, R.drawable.ic_rate_start_filled);
                    setStarImage(this.secondStar, R.drawable.ic_rate_selected_star);
                    setStarImage(this.thirdStar, R.drawable.ic_rate_star_normal);
                    setStarImage(this.fourthStar, R.drawable.ic_rate_star_normal);
                    setStarImage(this.fifthStar, R.drawable.ic_rate_star_normal);
                }
            }
        } else {
            AppCompatButton appCompatButton5 = this.rateButton;
            if (appCompatButton5 != null) {
                appCompatButton5.setEnabled(true);
            }
            if (!Objects.equals(this.selectedStar, this.firstStar)) {
                this.selectedStar = this.firstStar;
                TextView textView5 = this.rateButton;
                if (textView5 != null) {
                    textView5.setText(getString(R.string.RATE));
                }
                this.rating = 1;
                setStarImage(this.firstStar, R.drawable.ic_rate_selected_star);
                setStarImage(this.secondStar, R.drawable.ic_rate_star_normal);
                setStarImage(this.thirdStar, R.drawable.ic_rate_star_normal);
                setStarImage(this.fourthStar, R.drawable.ic_rate_star_normal);
                setStarImage(this.fifthStar, R.drawable.ic_rate_star_normal);
            }
        }
    }

    @Override
    public final void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        DebugLog.log();
        if (this.dismissListener != null) {
            this.dismissListener.onDismissed();
        }
    }

    /**
     * Forwards a touch to whichever star lies under the raw screen point, so the star is found
     * from the finger position rather than the view that received the event. Returning false lets
     * the normal click handling continue.
     */
    @Override
    public final boolean onTouch(@Nullable View v, @NotNull MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        setCancelable(false);
        if (isTouchOverView(this.firstStar, x, y)) {
            ImageView imageView = this.firstStar;
            if (imageView != null) {
                imageView.performClick();
            }
        } else if (isTouchOverView(this.secondStar, x, y)) {
            ImageView imageView2 = this.secondStar;
            if (imageView2 != null) {
                imageView2.performClick();
            }
        } else if (isTouchOverView(this.thirdStar, x, y)) {
            ImageView imageView3 = this.thirdStar;
            if (imageView3 != null) {
                imageView3.performClick();
            }
        } else if (isTouchOverView(this.fourthStar, x, y)) {
            ImageView imageView4 = this.fourthStar;
            if (imageView4 != null) {
                imageView4.performClick();
            }
        } else if (isTouchOverView(this.fifthStar, x, y)) {
            ImageView imageView5 = this.fifthStar;
            if (imageView5 != null) {
                imageView5.performClick();
            }
        }
        return false;
    }

    public RateUsBottomSheet(@Nullable DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Inflates the sheet and wires every star as both a click and a touch target. The rate button
     * starts disabled until a star is picked.
     */
    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // With attachToRoot true, inflate returns the parent when viewGroup is non-null, so the
        // finds below search the parent.
        this.rootView = layoutInflater.inflate(R.layout.rate_us, viewGroup, true);
        setCancelable(false);
        View view = this.rootView;
        Objects.toString(this.rateButton);
        DebugLog.log();
        this.rateButton = view != null ? (AppCompatButton) view.findViewById(R.id.rateButtonID) : null;
        this.firstStar = view != null ? (ImageView) view.findViewById(R.id.rating_first_star) : null;
        this.secondStar = view != null ? (ImageView) view.findViewById(R.id.rating_second_star) : null;
        this.thirdStar = view != null ? (ImageView) view.findViewById(R.id.rating_third_star) : null;
        this.fourthStar = view != null ? (ImageView) view.findViewById(R.id.rating_fourth_star) : null;
        this.fifthStar = view != null ? (ImageView) view.findViewById(R.id.rating_fifth_star) : null;
        View view2 = this.rateButton;
        if (view2 != null) {
            view2.setEnabled(false);
        }
        if (view != null) {
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.rateButtonID);
            if (appCompatButton != null) {
                appCompatButton.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.rating_first_star);
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.rating_second_star);
            if (imageView2 != null) {
                imageView2.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView imageView3 = (ImageView) view.findViewById(R.id.rating_third_star);
            if (imageView3 != null) {
                imageView3.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView imageView4 = (ImageView) view.findViewById(R.id.rating_fourth_star);
            if (imageView4 != null) {
                imageView4.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView imageView5 = (ImageView) view.findViewById(R.id.rating_fifth_star);
            if (imageView5 != null) {
                imageView5.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView imageView6 = (ImageView) view.findViewById(R.id.rateTopCircleID);
            if (imageView6 != null) {
                imageView6.bringToFront();
            }
        }
        if (view != null) {
            ImageView imageView7 = (ImageView) view.findViewById(R.id.rating_first_star);
            if (imageView7 != null) {
                imageView7.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView imageView8 = (ImageView) view.findViewById(R.id.rating_second_star);
            if (imageView8 != null) {
                imageView8.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView imageView9 = (ImageView) view.findViewById(R.id.rating_third_star);
            if (imageView9 != null) {
                imageView9.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView imageView10 = (ImageView) view.findViewById(R.id.rating_fourth_star);
            if (imageView10 != null) {
                imageView10.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView imageView11 = (ImageView) view.findViewById(R.id.rating_fifth_star);
            if (imageView11 != null) {
                imageView11.setOnTouchListener(this);
            }
        }
        return this.rootView;
    }

    /**
     * Drops the root view reference so the view hierarchy is not held after it is destroyed.
     */
    @Override
    public final void onDestroy() {
        this.rootView = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        View view2 = getView();
        if (view2 != null) {
            view2.setFocusableInTouchMode(true);
        }
        View view3 = getView();
        if (view3 != null) {
            view3.requestFocus();
        }
        View view4 = getView();
        if (view4 != null) {
            // Back key handling is taken over by BackKeyListener, because the dialog itself is not
            // cancelable.
            view4.setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public final void onStart() {
        Window window;
        Window window2;
        View decorView;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window2 = dialog.getWindow()) == null || (decorView = window2.getDecorView()) == null)) {
            // A transparent decor background makes the layout's own shape the visible outline.
            decorView.setBackgroundColor(0);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // The dialog width is 92% of the physical screen width and its height wraps the
            // content (-2). For example, a 1080 px screen gives (int)(1080 * 0.92) = 993 px.
            window.setLayout((int) (((float) new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()) * 0.92f), -2);
        }
    }

}
