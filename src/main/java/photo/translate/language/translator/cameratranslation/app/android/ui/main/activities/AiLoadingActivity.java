package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import activitysupport.AiLoadingTask;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import barstyle.SystemBarsApplier;

import com.airbnb.lottie.LottieAnimationView;

import compatactivity.CompatActivity;

import databinding.ActivityAiLoadingBinding;

import display.ActionBarController;

import edgetoedge.BarStyle;
import edgetoedge.DarkModeDetector;
import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.SystemBarsApi26;
import edgetoedge.SystemBarsApi28;
import edgetoedge.SystemBarsApi29;
import edgetoedge.SystemBarsApi30;
import edgetoedge.SystemBarsLegacy;

import functions.UnaryFunction;

import insets.InsetsListener;

import java.util.WeakHashMap;

import photo.translate.language.translator.cameratranslation.R;

import runnables.DelayedAction;

import runtime.RuntimeSupport;

import scopes.LifecycleScopes;

import viewcompat.ViewCompatState;
import viewcompat.ViewInsets;

import views.ChildViews;

/**
 * Full-screen loading screen that cannot be left with back. After 3.5 seconds a delayed action
 * runs, and a task starts in the activity's lifecycle scope.
 */
public final class AiLoadingActivity extends CompatActivity {
   public ActivityAiLoadingBinding binding;
   public static final int DEFAULT_STATE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int lightScrim = EdgeToEdgeDefaults.lightScrim;
      int defaultMode = BarStyle.defaultMode;
      UnaryFunction detectDarkMode = DarkModeDetector.INSTANCE;
      // The status bar uses 0 for both scrims, meaning fully transparent. The navigation bar uses
      // the default light and dark scrims.
      BarStyle statusBarStyle = new BarStyle(0, 0, detectDarkMode);
      lightScrim = EdgeToEdgeDefaults.lightScrim;
      int darkScrim = EdgeToEdgeDefaults.darkScrim;
      BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, detectDarkMode);
      View decorView = this.getWindow().getDecorView();
      Resources resources = decorView.getResources();
      boolean statusBarDark = (Boolean)detectDarkMode.invoke(resources);
      Resources navigationResources = decorView.getResources();
      boolean navigationBarDark = (Boolean)detectDarkMode.invoke(navigationResources);
      int sdkInt = Build.VERSION.SDK_INT;
      SystemBarsApplier applier;
      // The bar styling implementation is picked by API level: 30+, 29, 28, 26, then anything
      // older.
      if (sdkInt >= 30) {
         applier = new SystemBarsApi30();
      } else if (sdkInt >= 29) {
         applier = new SystemBarsApi29();
      } else if (sdkInt >= 28) {
         applier = new SystemBarsApi28();
      } else if (sdkInt >= 26) {
         applier = new SystemBarsApi26();
      } else {
         applier = new SystemBarsLegacy();
      }

      Window window = this.getWindow();
      applier.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
      window = this.getWindow();
      applier.applyWindowMode(window);
      // The view is bound by hand. lottie_main, lottie_secondary and textView7 are checked in that
      // order, and the first one missing is named in the NullPointerException.
      View view = this.getLayoutInflater().inflate(R.layout.activity_ai_loading, null, false);
      int missingId = R.id.lottie_main;
      if ((LottieAnimationView)ChildViews.findChildById(view, R.id.lottie_main) != null) {
         missingId = R.id.lottie_secondary;
         if ((LottieAnimationView)ChildViews.findChildById(view, R.id.lottie_secondary) != null) {
            ConstraintLayout layout = (ConstraintLayout)view;
            TextView textView = (TextView)ChildViews.findChildById(view, R.id.textView7);
            if (textView != null) {
               this.binding = new ActivityAiLoadingBinding(layout, textView);
               this.setContentView(layout);
               // Insets are handled on the R.id.main view, not on the inflated root.
               View mainView = this.findViewById(R.id.main);
               InsetsListener insetsListener = new InsetsListener(11);
               WeakHashMap viewMap = ViewCompatState.viewMap;
               ViewInsets.setInsetsListener(mainView, insetsListener);

               // 5894 is 4096 + 1024 + 512 + 256 + 4 + 2: sticky immersive, layout fullscreen,
               // layout hide navigation, layout stable, fullscreen, and hide navigation. Failures
               // are caught and handed to RuntimeSupport.failure.
               try {
                  ActionBarController actionBar = this.getActionBarController();
                  if (actionBar != null) {
                     actionBar.hide();
                  }

                  // Hides the status and navigation bars in sticky immersive mode
                  this.getWindow().getDecorView().setSystemUiVisibility(5894);
               } catch (Throwable e) {
                  RuntimeSupport.failure(e);
               }

               (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAction(this, 15), 3500L);
               // The delayed action is posted on the main looper 3500 ms after creation. The task
               // is launched alongside it right away.
               RuntimeSupport.launch(LifecycleScopes.scopeOf(this), null, 0, new AiLoadingTask(this, null), 3);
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
