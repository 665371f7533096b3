/*
 * Shows a bottom sheet with five stars and a button, where the user picks a rating from 1 to 5 by
 * tapping or dragging across the stars and then sends it. A touch on any star goes to onTouch,
 * which hit-tests the raw screen point against each star's on-screen bounds and calls performClick
 * on the star underneath, so taps and drags both end in onClick. onClick records the choice in
 * rating and selectedStar, redraws all five stars and sets the button text. It does nothing when
 * the star is already selected. Pressing the button with a rating writes -1 to LanguageStore,
 * opens a feedback mail for 1–4 or the store page for 5, and dismisses the sheet. Views are
 * fetched through findCachedView, whose cache lasts from view creation until onDestroyView.
 */
package app.feature

import android.content.ActivityNotFoundException
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import photo.translate.language.translator.cameratranslation.R
import storage.LanguageStore
import timber.log.Timber
import app.util.IntentHelper

/**
 * The same instance is both the click listener and the touch listener for all five stars, and the
 * click listener for the button, so onTouch and onClick share selectedStar and rating.
 */
class RateUsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener,
    View.OnTouchListener {
    private var rootView: View? = null
    /**
     * Holds the star last chosen in onClick. Comparing against it makes repeated clicks on the
     * same star, such as those from successive move events during a drag, return early.
     */
    private var selectedStar: View? = null
    /**
     * 0 means no star has been chosen yet, and the button then only shows a toast. Each star
     * branch of onClick sets it to that star's number, 1 to 5.
     */
    internal var rating: Int? = 0
    /**
     * Holds views by id for the life of the view. It is cleared in onDestroyView so stale views from a
     * destroyed layout aren't returned.
     */
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Scratch storage for isTouchInside, reused on every touch event: the view's screen position
     * goes here and its bounds go into starRect.
     */
    private val screenLocation = IntArray(2)
    private val starRect = Rect()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated with attachToRoot = true. The returned root is kept so that onStart can
        // reach its parent.
        rootView = inflater.inflate(R.layout.rate_us, container, true)
        // Every star gets both a click listener and a touch listener. Both paths end in the same
        // onClick branch, because onTouch forwards through performClick.
        rootView?.findViewById<AppCompatButton?>(R.id.rateButtonID)?.setOnClickListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_first_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_second_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_third_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_fourth_star)?.setOnClickListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_fifth_star)?.setOnClickListener(this)
        // Raises the top circle above its siblings in drawing order, so the circle is drawn over
        // views that come after it in the layout.
        rootView?.findViewById<ImageView?>(R.id.rateTopCircleID)?.bringToFront()
        rootView?.findViewById<ImageView?>(R.id.rating_first_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_second_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_third_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_fourth_star)?.setOnTouchListener(this)
        rootView?.findViewById<ImageView?>(R.id.rating_fifth_star)?.setOnTouchListener(this)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // rootView is held from onCreateView until here, after the view itself is gone. onStart
        // reads it.
        rootView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views when the layout is destroyed, so a recreated view fills the cache
        // with fresh lookups instead of returning detached views.
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // The parent of rootView is passed to BottomSheetBehavior.from, which requires that view's
        // layout params to carry a BottomSheetBehavior. Setting STATE_EXPANDED opens the sheet
        // fully rather than at its peek height.
        val parent = rootView?.parent as View
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Looks a view up in the fragment's view and caches it by id.
    fun findCachedView(viewId: Int): View? {
        // Looks in the fragment's view rather than rootView. A null result is not stored, so an id
        // that doesn't resolve is searched for again on every call.
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = view?.findViewById(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rating_first_star -> {
                // When this star is already selected the whole handler returns, leaving the
                // images, the button text and rating as they are.
                if (selectedStar == findCachedView(R.id.rating_first_star) as ImageView?) {
                    return
                } else {

                    selectedStar = findCachedView(R.id.rating_first_star) as ImageView?
                    (findCachedView(R.id.rateButtonID) as AppCompatButton).text =
                        getString(R.string.RATE)
                    rating = 1
                    // The drawables in this chain follow one rule for a chosen star n: stars below
                    // n get ic_rate_start_filled, star n gets ic_rate_selected_star, and stars
                    // above get ic_rate_star_normal. Here n is 1. Each bindTransition call
                    // receives the current star, its name, this fragment, the drawable for that
                    // star and the id of the next star. Its result is cast and used as the next
                    // star. The fifth star's image is set directly through setStarImage, and the
                    // chain must yield a non-null fifth star for the !! to pass.
                    val firstStar = findCachedView(R.id.rating_first_star) as ImageView?
                    val secondStar = TransitionBinder.bindTransition(
                        firstStar,
                        "rating_first_star",
                        this,
                        firstStar,
                        R.drawable.ic_rate_selected_star,
                        R.id.rating_second_star
                    ) as ImageView?
                    val thirdStar = TransitionBinder.bindTransition(
                        secondStar,
                        "rating_second_star",
                        this,
                        secondStar,
                        R.drawable.ic_rate_star_normal,
                        R.id.rating_third_star
                    ) as ImageView?
                    val fourthStar = TransitionBinder.bindTransition(
                        thirdStar,
                        "rating_third_star",
                        this,
                        thirdStar,
                        R.drawable.ic_rate_star_normal,
                        R.id.rating_fourth_star
                    ) as ImageView?
                    val fifthStar = TransitionBinder.bindTransition(
                        fourthStar,
                        "rating_fourth_star",
                        this,
                        fourthStar,
                        R.drawable.ic_rate_star_normal,
                        R.id.rating_fifth_star
                    ) as ImageView?
                    setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                }

            }
            // Same steps as the first-star branch with n = 2: star one filled, star two selected,
            // stars three to five normal, and the button text is RATE.
            R.id.rating_second_star -> {
                if (selectedStar == findCachedView(R.id.rating_second_star) as ImageView?) {
                    return
                } else {

                    selectedStar = findCachedView(R.id.rating_second_star) as ImageView?
                    (findCachedView(R.id.rateButtonID) as AppCompatButton).text =
                        getString(R.string.RATE)
                    rating = 2
                    val firstStar = findCachedView(R.id.rating_first_star) as ImageView?
                    val secondStar = TransitionBinder.bindTransition(
                        firstStar,
                        "rating_first_star",
                        this,
                        firstStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_second_star
                    ) as ImageView?
                    val thirdStar = TransitionBinder.bindTransition(
                        secondStar,
                        "rating_second_star",
                        this,
                        secondStar,
                        R.drawable.ic_rate_selected_star,
                        R.id.rating_third_star
                    ) as ImageView?
                    val fourthStar = TransitionBinder.bindTransition(
                        thirdStar,
                        "rating_third_star",
                        this,
                        thirdStar,
                        R.drawable.ic_rate_star_normal,
                        R.id.rating_fourth_star
                    ) as ImageView?
                    val fifthStar = TransitionBinder.bindTransition(
                        fourthStar,
                        "rating_fourth_star",
                        this,
                        fourthStar,
                        R.drawable.ic_rate_star_normal,
                        R.id.rating_fifth_star
                    ) as ImageView?
                    setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                }

            }
            // n = 3: stars one and two filled, star three selected, stars four and five normal.
            R.id.rating_third_star -> {
                if (selectedStar == findCachedView(R.id.rating_third_star) as ImageView?) {
                    return
                } else {

                    this.selectedStar = this.findCachedView(R.id.rating_third_star) as ImageView?
                    (this.findCachedView(R.id.rateButtonID) as AppCompatButton).text =
                        getString(R.string.RATE)
                    rating = 3
                    val firstStar = this.findCachedView(R.id.rating_first_star) as ImageView?
                    val secondStar = TransitionBinder.bindTransition(
                        firstStar,
                        "rating_first_star",
                        this,
                        firstStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_second_star
                    ) as ImageView?
                    val thirdStar = TransitionBinder.bindTransition(
                        secondStar,
                        "rating_second_star",
                        this,
                        secondStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_third_star
                    ) as ImageView?
                    val fourthStar = TransitionBinder.bindTransition(
                        thirdStar,
                        "rating_third_star",
                        this,
                        thirdStar,
                        R.drawable.ic_rate_selected_star,
                        R.id.rating_fourth_star
                    ) as ImageView?
                    val fifthStar = TransitionBinder.bindTransition(
                        fourthStar,
                        "rating_fourth_star",
                        this,
                        fourthStar,
                        R.drawable.ic_rate_star_normal,
                        R.id.rating_fifth_star
                    ) as ImageView?
                    this.setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                }

            }
            // n = 4: stars one to three filled, star four selected, and star five set to normal by
            // the final setStarImage.
            R.id.rating_fourth_star -> {
                if (selectedStar == findCachedView(R.id.rating_fourth_star) as ImageView?) {
                    return
                } else {
                    this.selectedStar =
                        this.findCachedView(R.id.rating_fourth_star) as ImageView?
                    (this.findCachedView(R.id.rateButtonID) as AppCompatButton).text =
                        getString(R.string.RATE)
                    rating = 4
                    val firstStar = this.findCachedView(R.id.rating_first_star) as ImageView?
                    val secondStar = TransitionBinder.bindTransition(
                        firstStar,
                        "rating_first_star",
                        this,
                        firstStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_second_star
                    ) as ImageView?
                    val thirdStar = TransitionBinder.bindTransition(
                        secondStar,
                        "rating_second_star",
                        this,
                        secondStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_third_star
                    ) as ImageView?
                    val fourthStar = TransitionBinder.bindTransition(
                        thirdStar,
                        "rating_third_star",
                        this,
                        thirdStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_fourth_star
                    ) as ImageView?
                    val fifthStar = TransitionBinder.bindTransition(
                        fourthStar,
                        "rating_fourth_star",
                        this,
                        fourthStar,
                        R.drawable.ic_rate_selected_star,
                        R.id.rating_fifth_star
                    ) as ImageView?
                    this.setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                }

            }
            // n = 5 is the only branch that changes the button text to RATE_US_ON_GOOGLE_PLAY,
            // which matches the store-page path taken on submit. All four chained stars are filled
            // and the fifth gets the selected drawable.
            R.id.rating_fifth_star -> {
                if (selectedStar == findCachedView(R.id.rating_fifth_star) as ImageView?) {
                    return
                } else {
                    this.selectedStar =
                        this.findCachedView(R.id.rating_fifth_star) as ImageView?
                    (this.findCachedView(R.id.rateButtonID) as AppCompatButton).text =
                        getString(R.string.RATE_US_ON_GOOGLE_PLAY)
                    rating = 5
                    val firstStar = this.findCachedView(R.id.rating_first_star) as ImageView?
                    val secondStar = TransitionBinder.bindTransition(
                        firstStar,
                        "rating_first_star",
                        this,
                        firstStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_second_star
                    ) as ImageView?
                    val thirdStar = TransitionBinder.bindTransition(
                        secondStar,
                        "rating_second_star",
                        this,
                        secondStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_third_star
                    ) as ImageView?
                    val fourthStar = TransitionBinder.bindTransition(
                        thirdStar,
                        "rating_third_star",
                        this,
                        thirdStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_fourth_star
                    ) as ImageView?
                    val fifthStar = TransitionBinder.bindTransition(
                        fourthStar,
                        "rating_fourth_star",
                        this,
                        fourthStar,
                        R.drawable.ic_rate_start_filled,
                        R.id.rating_fifth_star
                    ) as ImageView?
                    this.setStarImage(fifthStar!!, R.drawable.ic_rate_selected_star)
                }

            }
            // With no star chosen, the sheet only shows a toast and stays open. Otherwise it
            // stores a value, launches mail or the store, and dismisses.
            R.id.rateButtonID -> {
                if (rating == 0) {
                    Toast.makeText(context, getString(R.string.rate_us), Toast.LENGTH_SHORT).show()
                } else {
                    Timber.d("     rating   " + context)
                    val context = getContext()
                    // Writes -1 under the key named by the RATING_DIALOGUE_SHOW_COUNT string. This
                    // happens before either intent is launched, and it is skipped when the
                    // fragment has no context.
                    if (context != null) {
                        context.getString(R.string.RATING_DIALOGUE_SHOW_COUNT)?.let { key ->
                            LanguageStore(context).putInt(key, -1)
                        }
                    }

                    // Low ratings go to feedback mail, the top rating to the store page.
                    if (rating in 1..4) {
                        try {
                            // The subject is the email_subject string plus a space and the rating.
                            // For example, a rating of 3 gives "<subject> 3". The body is passed
                            // as an empty string.
                            val subject = getString(R.string.email_subject) + " " + rating
                            activity?.let { context ->
                                IntentHelper.sendEmail(
                                    context,
                                    getString(R.string.feedback_email),
                                    subject,
                                    ""
                                )
                            }
                        } catch (e: ActivityNotFoundException) {
                            // no app can handle the intent
                        }
                    } else {
                        try {
                            // The store link is the app_install_link string formatted with the
                            // package name. If the fragment has no activity, nothing is launched,
                            // but the sheet still dismisses below.
                            activity?.let { context ->
                                IntentHelper.openUrl(
                                    context,
                                    requireContext().getString(
                                        R.string.app_install_link,
                                        context?.packageName
                                    ), true
                                )
                            }
                        } catch (e: ActivityNotFoundException) {
                            // no app can handle the intent
                        }
                    }
                    // Runs after either branch, including when the launch threw
                    // ActivityNotFoundException and the exception was swallowed, so a rated submit
                    // always closes the sheet.
                    dismiss()
                }
            }
            else -> {
            }
        }

    }


    fun setStarImage(imageView: ImageView, imageResId: Int) {
        // The drawable is loaded through the fragment's activity. When the fragment has no
        // activity, null is passed and the image is cleared.
        imageView.setImageDrawable(activity?.let { context ->
            ContextCompat.getDrawable(
                context,
                imageResId
            )
        })
    }

    // Clicks the star under the touch point; the dialog can't be cancelled while the finger is down.
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // rawX and rawY are screen coordinates, truncated to whole pixels. They are compared
        // against each star's bounds moved into screen space by isTouchInside.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        // Cancelling is turned off on every event of the gesture, so a drag across the stars can't
        // close the sheet. Only ACTION_UP turns it back on.
        isCancelable = false

        if (event.action == MotionEvent.ACTION_UP) {
            isCancelable = true
        }
        // Stars are tested in order from first to fifth, and the first one containing the point
        // gets the click. Every event of the gesture, including down, move and up, runs this
        // check, which is how dragging moves the selection. Each star id must resolve to an
        // ImageView for these casts to succeed.
        if (isTouchInside(findCachedView(R.id.rating_first_star) as ImageView, x, y)) {
            Timber.d("onTouch rating_first_star")
            findCachedView(R.id.rating_first_star)?.performClick()
        } else if (isTouchInside(findCachedView(R.id.rating_second_star) as ImageView, x, y)) {
            Timber.d("onTouch rating_second_star")
            findCachedView(R.id.rating_second_star)?.performClick()
        } else if (isTouchInside(findCachedView(R.id.rating_third_star) as ImageView, x, y)) {
            Timber.d("onTouch rating_third_star")
            findCachedView(R.id.rating_third_star)?.performClick()
        } else if (isTouchInside(findCachedView(R.id.rating_fourth_star) as ImageView, x, y)) {
            Timber.d("onTouch rating_fourth_star")
            findCachedView(R.id.rating_fourth_star)?.performClick()
        } else if (isTouchInside(findCachedView(R.id.rating_fifth_star) as ImageView, x, y)) {
            Timber.d("onTouch rating_fifth_star")
            findCachedView(R.id.rating_fifth_star)?.performClick()
        } else {
            Timber.d("onTouch rating_no_view")
        }
        // Returning false leaves the event unconsumed, so the star's own touch handling still
        // runs. A click it fires afterwards hits the already-selected guard in onClick and
        // returns.
        return false
    }

    private fun isTouchInside(view: View, x: Int, y: Int): Boolean {
        // getDrawingRect gives the view's bounds in its own coordinates. getLocationOnScreen gives
        // its top-left corner on screen.
        view.getDrawingRect(starRect)
        view.getLocationOnScreen(screenLocation)
        // Moves the local bounds into screen space so they can be compared with raw touch
        // coordinates. For a 48×48 star at screen (100, 500), the rect becomes (100, 500, 148,
        // 548), and a touch at (120, 520) is inside. Rect.contains counts the left and top edges
        // but not the right and bottom.
        starRect.offset(screenLocation[0], screenLocation[1])
        return starRect.contains(x, y)
    }
}
