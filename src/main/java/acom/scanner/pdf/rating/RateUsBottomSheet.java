/*
 * Shows a five-star rating sheet whose rate button stays disabled until a star is chosen. Every
 * star is both a click target and a touch target: onTouch finds the star whose on-screen bounds
 * hold the raw touch point and calls performClick on it, and onClick records the choice in rating
 * and selectedStar and redraws all five stars. Pressing the rate button with a rating stores -1
 * under the show-count preference and dismisses the sheet. It then opens a feedback email for
 * ratings 1 to 4, or requests a Play in-app review otherwise. onDismiss forwards to the optional
 * DismissListener, onStart sizes the window, and onResume routes key presses to BackKeyListener.
 */
package acom.scanner.pdf.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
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

public final class RateUsBottomSheet extends DialogFragment implements View.OnClickListener, View.OnTouchListener {
    public static final int DEFAULT_CODE = 0;

    /**
     * Called from onDismiss after every dismissal; it is null for a sheet built through the no-arg
     * constructor.
     */
    @Nullable
    public final DismissListener dismissListener;

    /**
     * Set by onCreateView and cleared in onDestroy.
     */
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

    /**
     * Holds the star view last chosen. A clicked star is compared against it, so clicking the same
     * star again only re-enables the button and changes nothing else.
     */
    @Nullable
    public ImageView selectedStar;

    /**
     * Holds the chosen star count from 1 to 5, or 0 while no star has been chosen. The rate button
     * treats 0 as not yet rated and treats null the same way as 5.
     */
    @Nullable
    public Integer rating = 0;
    /**
     * Scratch rect and location buffer reused by every isTouchOverView call, so hit tests allocate
     * nothing; between calls they hold the last checked star's bounds.
     */
    public final Rect drawingRect = new Rect();
    public final int[] locationOnScreen = new int[2];

    /**
     * The framework recreates fragments through a public no-arg constructor, so a recreated sheet
     * has a null dismissListener.
     */
    public RateUsBottomSheet() {
        this(null);
    }

    /**
     * Loads the drawable through the host activity; with no activity attached the star's image is
     * cleared to null, and a null star is left untouched.
     */
    public final void setStarImage(@Nullable ImageView star, int drawableRes) {
        if (star != null) {
            FragmentActivity activity = getActivity();
            star.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, drawableRes) : null);
        }
    }

    /**
     * Builds the star's bounds in screen coordinates: getDrawingRect gives the view-local rect,
     * and offsetting it by getLocationOnScreen moves it into the same space as MotionEvent raw
     * coordinates. For a 48x48 star at screen (100, 600), the rect becomes (100, 600, 148, 648),
     * so a touch at (120, 620) hits and one at (150, 620) misses.
     */
    public final boolean isTouchOverView(@Nullable ImageView imageView, int x, int y) {
        if (imageView != null) {
            imageView.getDrawingRect(this.drawingRect);
        }
        if (imageView != null) {
            imageView.getLocationOnScreen(this.locationOnScreen);
        }
        this.drawingRect.offset(this.locationOnScreen[0], this.locationOnScreen[1]);
        return this.drawingRect.contains(x, y);
    }

    @Override
    public final void onClick(@Nullable View view) {
        // Dispatch is by view id through nested ifs: the five star ids are checked first, then the
        // rate button, and a null view or any other id does nothing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.rating_first_star) {
            if (viewId == null || viewId.intValue() != R.id.rating_second_star) {
                if (viewId == null || viewId.intValue() != R.id.rating_third_star) {
                    if (viewId == null || viewId.intValue() != R.id.rating_fourth_star) {
                        if (viewId == null || viewId.intValue() != R.id.rating_fifth_star) {
                            if (viewId != null && viewId.intValue() == R.id.rateButtonID) {
                                Integer currentRating = this.rating;
                                // A rating of 0 means no star has been chosen yet, and that case
                                // shows the rate_us toast in the else branch instead.
                                if (currentRating == null || currentRating.intValue() != 0) {
                                    Objects.toString(getContext());
                                    DebugLog.log();
                                    Context context = getContext();
                                    if (context != null) {
                                        Context ctx = getContext();
                                        if (ctx != null) {
                                            // The show-count key comes from a string resource;
                                            // writing -1 under it in the default shared
                                            // preferences is the only state this sheet persists.
                                            String showCountKey = ctx.getString(R.string.rating_dialogue_show_count);
                                            if (showCountKey != null) {
                                                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                                                SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                                                editor.putInt(showCountKey, -1);
                                                editor.apply();
                                            }
                                        }
                                    }
                                    // The sheet is dismissed before the follow-up, so onDismiss
                                    // and the DismissListener run whichever path below is taken.
                                    dismiss();
                                    // IntRange(1, 4) supplies only the upper bound 4, so ratings 1
                                    // to 4 go to the feedback email. For example, rating 3 gives
                                    // the subject email_subject, a space and 3. Rating 5, or a
                                    // null rating, skips this block and reaches the review
                                    // request.
                                    IntProgression range = new IntRange(1, 4);
                                    if (this.rating != null) {
                                        int chosenRating = this.rating.intValue();
                                        if (1 <= chosenRating && chosenRating <= range.getLast()) {
                                            try {
                                                String subject = getString(R.string.email_subject)+ " " + this.rating;

                                                // With no host activity no email is sent, but the
                                                // method still returns, so a low rating never falls
                                                // through to the review request.
                                                FragmentActivity activity = getActivity();
                                                if (activity != null) {
                                                    String feedbackEmail = getString(R.string.feedback_email);
                                                    IntentHelper.sendEmail(activity, feedbackEmail, subject, "");
                                                    return;
                                                }
                                                return;
                                            }
                                            catch (ActivityNotFoundException e) {
                                                // If sending throws ActivityNotFoundException, it is
                                                // logged and the method returns, still without a
                                                // review request.
                                                e.getMessage();
                                                DebugLog.log();
                                                return;
                                            }
                                        }
                                    }
                                    // The review flow is requested asynchronously, and
                                    // ReviewFlowListener gets the manager and activity when the
                                    // request task completes. The manager is created from the
                                    // application context, with the activity as the fallback when
                                    // that context is null.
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
                                    Toast.makeText(getContext(), getString(R.string.rate_us), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Each star branch follows the same steps: enable the rate button,
                            // stop if this star is already selected, otherwise record it, set the
                            // button label and redraw. Only the fifth star sets the
                            // RATE_US_ON_GOOGLE_PLAY label, which matches its route to the review
                            // request.
                            if (this.rateButton != null) {
                                this.rateButton.setEnabled(true);
                            }
                            if (Objects.equals(this.selectedStar, this.fifthStar)) {
                                return;
                            }
                            this.selectedStar = this.fifthStar;
                            if (this.rateButton != null) {
                                this.rateButton.setText(getString(R.string.RATE_US_ON_GOOGLE_PLAY));
                            }
                            this.rating = 5;
                            // Stars below the chosen one get the filled image and the chosen one
                            // gets the selected image, so here all five are lit.
                            setStarImage(this.firstStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.secondStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.thirdStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.fourthStar, R.drawable.ic_rate_start_filled);
                            setStarImage(this.fifthStar, R.drawable.ic_rate_selected_star);
                        }
                    } else {
                        if (this.rateButton != null) {
                            this.rateButton.setEnabled(true);
                        }
                        if (Objects.equals(this.selectedStar, this.fourthStar)) {
                            return;
                        }
                        this.selectedStar = this.fourthStar;
                        if (this.rateButton != null) {
                            this.rateButton.setText(getString(R.string.RATE));
                        }
                        this.rating = 4;
                        setStarImage(this.firstStar, R.drawable.ic_rate_start_filled);
                        setStarImage(this.secondStar, R.drawable.ic_rate_start_filled);
                        setStarImage(this.thirdStar, R.drawable.ic_rate_start_filled);
                        setStarImage(this.fourthStar, R.drawable.ic_rate_selected_star);
                        setStarImage(this.fifthStar, R.drawable.ic_rate_star_normal);
                    }
                } else {
                    if (this.rateButton != null) {
                        this.rateButton.setEnabled(true);
                    }
                    if (Objects.equals(this.selectedStar, this.thirdStar)) {
                        return;
                    }
                    this.selectedStar = this.thirdStar;
                    if (this.rateButton != null) {
                        this.rateButton.setText(getString(R.string.RATE));
                    }
                    this.rating = 3;
                    // For three stars, the first two are filled, the third is selected and the
                    // last two return to normal, so a lower pick clears stars left lit by an
                    // earlier higher pick.
                    setStarImage(this.firstStar, R.drawable.ic_rate_start_filled);
                    setStarImage(this.secondStar, R.drawable.ic_rate_start_filled);
                    setStarImage(this.thirdStar, R.drawable.ic_rate_selected_star);
                    setStarImage(this.fourthStar, R.drawable.ic_rate_star_normal);
                    setStarImage(this.fifthStar, R.drawable.ic_rate_star_normal);
                }
            } else {
                if (this.rateButton != null) {
                    this.rateButton.setEnabled(true);
                }
                // This branch and the first-star branch invert the check instead of returning
                // early, with the same effect.
                if (!Objects.equals(this.selectedStar, this.secondStar)) {
                    this.selectedStar = this.secondStar;
                    if (this.rateButton != null) {
                        this.rateButton.setText(getString(R.string.RATE));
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
            if (this.rateButton != null) {
                this.rateButton.setEnabled(true);
            }
            if (!Objects.equals(this.selectedStar, this.firstStar)) {
                this.selectedStar = this.firstStar;
                if (this.rateButton != null) {
                    this.rateButton.setText(getString(R.string.RATE));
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
        // The listener is called after the base dismissal handling, on every dismissal, including
        // the one started by the rate button.
        super.onDismiss(dialog);
        DebugLog.log();
        if (this.dismissListener != null) {
            this.dismissListener.onDismissed();
        }
    }

    @Override
    public final boolean onTouch(@Nullable View v, @NotNull MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        setCancelable(false);
        // Stars are tested in order and only the first hit is clicked, so a point inside
        // overlapping bounds goes to the lower-numbered star.
        if (isTouchOverView(this.firstStar, x, y)) {
            if (this.firstStar != null) {
                this.firstStar.performClick();
            }
        } else if (isTouchOverView(this.secondStar, x, y)) {
            if (this.secondStar != null) {
                this.secondStar.performClick();
            }
        } else if (isTouchOverView(this.thirdStar, x, y)) {
            if (this.thirdStar != null) {
                this.thirdStar.performClick();
            }
        } else if (isTouchOverView(this.fourthStar, x, y)) {
            if (this.fourthStar != null) {
                this.fourthStar.performClick();
            }
        } else if (isTouchOverView(this.fifthStar, x, y)) {
            if (this.fifthStar != null) {
                this.fifthStar.performClick();
            }
        }
        // Returning false leaves the event unconsumed, so the star's own click handling also runs
        // when the finger lifts. That click lands on a star this method has just selected, so it
        // changes nothing.
        return false;
    }

    /**
     * Takes the optional listener that onDismiss notifies.
     */
    public RateUsBottomSheet(@Nullable DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot true, inflate returns the parent when container is non-null, so the
        // finds below search the parent.
        this.rootView = layoutInflater.inflate(R.layout.rate_us, container, true);
        // The sheet starts non-cancelable, so outside touches do not dismiss it; onTouch reapplies
        // this on every touch.
        setCancelable(false);
        View view = this.rootView;
        Objects.toString(this.rateButton);
        DebugLog.log();
        // The button and stars are looked up from whatever inflate returned; each is null if that
        // view lacks the id, and every later use is null-checked.
        this.rateButton = view != null ? (AppCompatButton) view.findViewById(R.id.rateButtonID) : null;
        this.firstStar = view != null ? (ImageView) view.findViewById(R.id.rating_first_star) : null;
        this.secondStar = view != null ? (ImageView) view.findViewById(R.id.rating_second_star) : null;
        this.thirdStar = view != null ? (ImageView) view.findViewById(R.id.rating_third_star) : null;
        this.fourthStar = view != null ? (ImageView) view.findViewById(R.id.rating_fourth_star) : null;
        this.fifthStar = view != null ? (ImageView) view.findViewById(R.id.rating_fifth_star) : null;
        // The button stays disabled until a star click enables it, so it cannot be pressed before
        // a rating exists.
        if (this.rateButton != null) {
            this.rateButton.setEnabled(false);
        }
        // Clicks from the button and all five stars go to onClick, which tells them apart by id.
        if (view != null) {
            AppCompatButton rateButtonView = (AppCompatButton) view.findViewById(R.id.rateButtonID);
            if (rateButtonView != null) {
                rateButtonView.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView firstStarView = (ImageView) view.findViewById(R.id.rating_first_star);
            if (firstStarView != null) {
                firstStarView.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView secondStarView = (ImageView) view.findViewById(R.id.rating_second_star);
            if (secondStarView != null) {
                secondStarView.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView thirdStarView = (ImageView) view.findViewById(R.id.rating_third_star);
            if (thirdStarView != null) {
                thirdStarView.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView fourthStarView = (ImageView) view.findViewById(R.id.rating_fourth_star);
            if (fourthStarView != null) {
                fourthStarView.setOnClickListener(this);
            }
        }
        if (view != null) {
            ImageView fifthStarView = (ImageView) view.findViewById(R.id.rating_fifth_star);
            if (fifthStarView != null) {
                fifthStarView.setOnClickListener(this);
            }
        }
        if (view != null) {
            // bringToFront moves this image to the end of its parent's child order, so it is drawn
            // over its siblings.
            ImageView topCircle = (ImageView) view.findViewById(R.id.rateTopCircleID);
            if (topCircle != null) {
                topCircle.bringToFront();
            }
        }
        // Touches on the stars also go to onTouch, which hit-tests all five stars and so drives
        // selection by sliding.
        if (view != null) {
            ImageView firstStarView = (ImageView) view.findViewById(R.id.rating_first_star);
            if (firstStarView != null) {
                firstStarView.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView secondStarView = (ImageView) view.findViewById(R.id.rating_second_star);
            if (secondStarView != null) {
                secondStarView.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView thirdStarView = (ImageView) view.findViewById(R.id.rating_third_star);
            if (thirdStarView != null) {
                thirdStarView.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView fourthStarView = (ImageView) view.findViewById(R.id.rating_fourth_star);
            if (fourthStarView != null) {
                fourthStarView.setOnTouchListener(this);
            }
        }
        if (view != null) {
            ImageView fifthStarView = (ImageView) view.findViewById(R.id.rating_fifth_star);
            if (fifthStarView != null) {
                fifthStarView.setOnTouchListener(this);
            }
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        // Drops the view reference before the base teardown; only a later onCreateView sets it
        // again.
        this.rootView = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The root view is made focusable in touch mode and given focus because key events go to
        // the focused view; otherwise BackKeyListener would receive no back presses. This runs on
        // every resume and replaces the listener each time.
        View viewForTouchMode = getView();
        if (viewForTouchMode != null) {
            viewForTouchMode.setFocusableInTouchMode(true);
        }
        View viewToFocus = getView();
        if (viewToFocus != null) {
            viewToFocus.requestFocus();
        }
        View viewForBackKey = getView();
        if (viewForBackKey != null) {
            viewForBackKey.setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public final void onStart() {
        Window sizedWindow;
        Window dialogWindow;
        View decorView;
        super.onStart();
        Dialog dialog = getDialog();
        // A transparent decor background means only the inflated layout draws the sheet's
        // background.
        if (!(dialog == null || (dialogWindow = dialog.getWindow()) == null || (decorView = dialogWindow.getDecorView()) == null)) {
            decorView.setBackgroundColor(Color.TRANSPARENT);
        }
        Dialog sizedDialog = getDialog();
        if (sizedDialog != null && (sizedWindow = sizedDialog.getWindow()) != null) {
            // The width is 92% of the full display width taken from system metrics, and the height
            // wraps the content. The Rect's width() equals widthPixels, so on a 1080 px wide
            // display the window is (int) 993.6 = 993 px wide.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            sizedWindow.setLayout((int) (new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.92f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
