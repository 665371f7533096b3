package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import activitysupport.AiLoadingTask;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import databinding.ActivityAiLoadingBinding;

import insets.InsetsListener;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import photo.translate.language.translator.cameratranslation.R;

import runnables.DelayedAction;

import theme.ThemeHelper;

/**
 * Full-screen loading screen that cannot be left with back. After 3.5 seconds a delayed action
 * runs (it hands over to the home screen), and a task starts in the activity's lifecycle scope
 * (it counts the progress in textView7 meanwhile).
 */
public final class AiLoadingActivity extends AppCompatActivity {
   public ActivityAiLoadingBinding binding;
   public static final int DEFAULT_STATE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Edge to edge, as androidx.activity's EdgeToEdge.enable(this) (newer than the AndroidX here)
      // does it: the window draws behind the bars; the status bar is fully transparent, the
      // navigation bar gets the default light or dark scrim, and the bar icons follow the
      // day/night mode.
      boolean dark = ThemeHelper.isDarkMode(this);
      Window window = this.getWindow();
      View decorView = window.getDecorView();
      WindowCompat.setDecorFitsSystemWindows(window, false);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(dark ? Color.argb(0x80, 0x1b, 0x1b, 0x1b) : Color.argb(0xe6, 0xFF, 0xFF, 0xFF));
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
      controller.setAppearanceLightStatusBars(!dark);
      controller.setAppearanceLightNavigationBars(!dark);
      // The view is bound by hand. lottie_main, lottie_secondary and textView7 are checked in that
      // order, and the first one missing is named in the NullPointerException.
      View view = this.getLayoutInflater().inflate(R.layout.activity_ai_loading, null, false);
      int missingId = R.id.lottie_main;
      if ((LottieAnimationView)view.findViewById(R.id.lottie_main) != null) {
         missingId = R.id.lottie_secondary;
         if ((LottieAnimationView)view.findViewById(R.id.lottie_secondary) != null) {
            ConstraintLayout layout = (ConstraintLayout)view;
            TextView progressText = view.findViewById(R.id.textView7);
            if (progressText != null) {
               this.binding = new ActivityAiLoadingBinding(layout, progressText);
               this.setContentView(layout);
               // Insets are handled on the R.id.main view, not on the inflated root.
               View mainView = this.findViewById(R.id.main);
               ViewCompat.setOnApplyWindowInsetsListener(mainView, new InsetsListener());

               // The flags are sticky immersive, layout fullscreen, layout hide navigation, layout
               // stable, fullscreen, and hide navigation. Failures are caught and kept as a failed
               // result.
               try {
                  ActionBar actionBar = this.getSupportActionBar();
                  if (actionBar != null) {
                     actionBar.hide();
                  }

                  // Hides the status and navigation bars in sticky immersive mode
                  this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }

               (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAction(this), 3500L);
               // The delayed action is posted on the main looper 3500 ms after creation. The task
               // is launched alongside it right away.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AiLoadingTask(this));
               return;
            }
            missingId = R.id.textView7;
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // Back navigation is disabled on this screen
   @Override
   public final void onBackPressed() {
   }
}
