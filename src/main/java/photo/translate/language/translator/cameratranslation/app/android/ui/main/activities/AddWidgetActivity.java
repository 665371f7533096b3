/*
 * Screen that lists the app's widget kinds and lets the user pin one to the home screen. Binding
 * and view model are lazy values built by one factory class with selectors 0 and 1. onCreate sets
 * the content, styles the status bar for night or day mode and attaches eight click listeners.
 * requestPinWidget asks the system to pin a widget provider class. On API 26 and above it shows a
 * toast when pinning is not possible.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import activitysupport.AddWidgetClickListener;
import activitysupport.AddWidgetLazyFactory;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import databinding.ActivityAddWidgetBinding;

import display.StatusBarStyler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import photo.translate.language.translator.cameratranslation.R;

import viewmodels.AddWidgetViewModel;

public final class AddWidgetActivity extends BaseActivity implements AOAListener {
   /**
    * Neither lazy value is created until first read; the binding is first read in onCreate.
    */
   public final Lazy binding;
   public final Lazy viewModel;
   public static final int DEFAULT_CODE = 0;

   public AddWidgetActivity() {
      AddWidgetLazyFactory factory = new AddWidgetLazyFactory(this, 0);
      this.binding = LazyKt.lazy(factory);
      factory = new AddWidgetLazyFactory(this, 1);
      this.viewModel = LazyKt.lazy(factory);
   }

   public final ActivityAddWidgetBinding getBinding() {
      return (ActivityAddWidgetBinding)this.binding.getValue();
   }

   public final AddWidgetViewModel getViewModel() {
      return (AddWidgetViewModel)this.viewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Later getBinding calls return the same binding, so the listeners below attach to the views
      // that are actually shown.
      this.setContentView(this.getBinding().root);

      // Any Throwable from edge-to-edge setup is caught and handed to ResultKt.createFailure
      // instead of ending onCreate here.
      try {
         ConstraintLayout root = this.getBinding().root;
         this.edgeToEdge(root);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      // 48 is the night-mode mask of uiMode: 16 means night off and 32 means night on. For
      // example, uiMode 33 gives 33 & 48 = 32, so night styling is applied; an undefined value of
      // 0 leaves the status bar as it is.
      switch(this.getResources().getConfiguration().uiMode & 48) {
      case 16:
         StatusBarStyler.applyNightMode(this, false);
         break;
      case 32:
         StatusBarStyler.applyNightMode(this, true);
      }

      // Each of the eight widget entries gets a listener built with this activity and a distinct
      // selector from 0 to 7.
      this.getBinding().historyWidget.setOnClickListener(new AddWidgetClickListener(this, 0));
      this.getBinding().favoritesWidget.setOnClickListener(new AddWidgetClickListener(this, 1));
      this.getBinding().dashboardWidget.setOnClickListener(new AddWidgetClickListener(this, 2));
      this.getBinding().dashboardSmallWidget.setOnClickListener(new AddWidgetClickListener(this, 3));
      this.getBinding().dashboardLargeWidget.setOnClickListener(new AddWidgetClickListener(this, 4));
      this.getBinding().searchWidget.setOnClickListener(new AddWidgetClickListener(this, 5));
      this.getBinding().searchSmallWidget.setOnClickListener(new AddWidgetClickListener(this, 6));
      this.getBinding().searchLargeWidget.setOnClickListener(new AddWidgetClickListener(this, 7));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's home arrow acts as back, and the event is consumed.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   public final void requestPinWidget(Context context, Class clazz) {
      // Pinning a widget needs API 26; below that this method does nothing, not even the toast.
      if (Build.VERSION.SDK_INT >= 26) {
         AppWidgetManager appWidgetManager = this.getSystemService(AppWidgetManager.class);
         ComponentName componentName = new ComponentName(context, clazz);
         // With no manager, or a launcher that cannot pin, the user is told to add the widget
         // manually.
         if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
            // No extras and no success callback are passed with the pin request.
            appWidgetManager.requestPinAppWidget(componentName, null, null);
         } else {
            String message = this.getString(R.string.add_manually);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
         }
      }

   }

   /**
    * Returns true unconditionally.
    */
   public final boolean shouldLock() {
      return true;
   }
}
