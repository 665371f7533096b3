/*
 * App bar behaviour that lets nested scrolling start and touch events be intercepted only while
 * scrollEnabled is true.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class BlockableScrollBehaviour extends AppBarLayout.Behavior {
   /**
    * Final and set to true in the constructor.
    */
   public final boolean scrollEnabled;

   public BlockableScrollBehaviour(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.scrollEnabled = true;
   }

   @Override
   public final boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
      // Returns the flag without calling super, so any scroll axis is accepted while it is true.
      return this.scrollEnabled;
   }

   @Override
   public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
      AppBarLayout appBarLayout = child;
      boolean intercept = false;
      // Super is called first, so its touch handling still runs even when the flag turns the
      // result into false.
      if (super.onInterceptTouchEvent(parent, appBarLayout, ev) && this.scrollEnabled) {
         intercept = true;
      }

      return intercept;
   }
}
