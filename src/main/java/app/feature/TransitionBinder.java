package app.feature;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionBinder {
  // Checks the given view, updates a star in the dialog and returns the dialog's cached view for the id
  public static View bindTransition(ImageView starImage, String expression, RateUsBottomSheet dialog, ImageView star1, int currentStarIndex, int viewId) {
    Intrinsics.checkNotNullExpressionValue(starImage, expression);
    dialog.setStarImage(star1, currentStarIndex);
    return dialog.findCachedView(viewId);
  }
}
