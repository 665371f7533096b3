/*
 * Binds one saved translation item to a list row and handles the row's two click actions. bindData
 * fills two text views, loads the item's image into the row image with a placeholder, and attaches
 * two ItemClickListener instances, one for the row and one for the delete icon. A row click opens
 * either an image viewer or the text translation screen, depending on the item's image path. A
 * delete click launches a DeleteItemTask on the global scope with the main dispatcher. Its
 * completion handler refreshes every HistoryWidget2, using the application held by itemVM. That
 * means viewModelObject or setItemVM must have run before a delete finishes.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.Adapters;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.i1_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import compat.ResourceLoader;
import compat.ResourceLock;

import concurrency.DispatcherRegistry;
import concurrency.GlobalCoroutineScope;

import dispatch.BaseDispatcher;

import handlers.CompletionHandler;

import java.util.Objects;

import kotlinbase.LazyValue;
import kotlinbase.SynchronizedLazy;
import kotlinbase.UnitResult;

import mainthread.MainDispatcherHolder;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.TextTranslationActivity;
import photo.translate.language.translator.cameratranslation.app.android.ui.main.camera.ViewImageActivity;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.HistoryWidget2;

import runtime.RuntimeSupport;

import saveditems.SavedItem;
import saveditems.SavedItemsViewModel;

import tracking.ActionTracker;

import translation.TextTranslationLauncher;

import viewer.ViewImageLauncher;

import viewholders.BaseViewHolder;
import viewholders.DeleteItemTask;
import viewholders.ItemClickListener;

public final class HistoryViewHolder extends BaseViewHolder {
   /**
    * Synchronized lazy built from i1_2(1); its HistoryWidget2 is produced once, on the first
    * getWidgetData call, and reused by this holder after that.
    */
   private final LazyValue widgetDataDelegate;
   /**
    * Stored by viewModelObject or setItemVM. It is read only when a delete completes, to get the
    * application passed to the widget refresh.
    */
   private SavedItemsViewModel itemVM;

   public HistoryViewHolder(View view) {
      super(view);
      i1_2 lookup = new i1_2(1);
      this.widgetDataDelegate = new SynchronizedLazy(lookup);
   }

   private final HistoryWidget2 getWidgetData() {
      return (HistoryWidget2)this.widgetDataDelegate.getValue();
   }

   private static final HistoryWidget2 widgetDataDelegate$lambda$0() {
      return (HistoryWidget2)HistoryWidget2.instance.getValue();
   }

   public final SavedItemsViewModel getItemVM() {
      return this.itemVM;
   }

   public final void setItemVM(SavedItemsViewModel itemVM) {
      this.itemVM = itemVM;
   }

   @Override
   public void bindData(Object o, int position, int extra) {
      // Bridge for the untyped base-class call; it casts to SavedItem, so any other item type
      // throws ClassCastException here.
      bindData((SavedItem)o, position, extra);
   }

   public void bindData(SavedItem data, int position, int extra) {
      View rootView = this.itemView;
      // View type 33 shows a title and a date instead of the translation texts
      if (this.getItemViewType() == 33) {
         ActionTracker.track();
         ((TextView)this.itemView.findViewById(R.id.saved_item_date_tv)).setText(String.valueOf(data.date));
         ((TextView)this.itemView.findViewById(R.id.saved_item_title_tv)).setText(data.title);
      } else {
         ((TextView)this.itemView.findViewById(R.id.saved_item_title_tv)).setText(data.sourceText);
         ((TextView)this.itemView.findViewById(R.id.saved_item_date_tv)).setText(data.translatedText);
      }

      // Can be null when the row layout has no image view; clipping and image loading are then
      // both skipped.
      ImageView view = (ImageView)this.itemView.findViewById(R.id.saved_item_image);
      if (view != null) {
         // Makes the image draw only inside the view's outline.
         view.setClipToOutline(true);
      }

      Context context = rootView.getContext();
      Object lock = ResourceLock.LOCK;
      // The same placeholder drawable is handed to two of the request options below.
      Drawable placeHolder = ResourceLoader.getDrawable(context, R.drawable.ic_placeholder);
      if (view != null) {
         // The Glide request loads data.imagePath as a Drawable into the row image.
         Context glideContext = rootView.getContext();
         ((RequestBuilder)((RequestBuilder)Glide.c(glideContext).b(glideContext).e(Drawable.class).load(data.imagePath).k(placeHolder))
               .g(placeHolder)).I().into(view);
      }

      // Both listeners are rebuilt on each bind. This replaces the previous ones, so a recycled
      // row always acts on the item it currently shows; selector 0 is for the row and 1 for the
      // delete icon.
      this.itemView.setOnClickListener(new ItemClickListener(this, data, 0));
      View deleteIcon = this.itemView.findViewById(R.id.saved_item_delete_icon);
      if (deleteIcon != null) {
         deleteIcon.setOnClickListener(new ItemClickListener(this, data, 1));
      }

      // The base class binds only after this row's own views are filled.
      super.bindData(data, position, extra);
   }

   /**
    * Static entry points that only forward to the private lambda bodies below.
    */
   public static void onItemClick(HistoryViewHolder this$0, SavedItem data, View it) {
      bindData$lambda$3(this$0, data, it);
   }

   public static void onDeleteClick(HistoryViewHolder this$0, SavedItem data, View it) {
      bindData$lambda$5(this$0, data, it);
   }

   public static UnitResult onDeleteCompleted(HistoryViewHolder this$0, Throwable it) {
      return bindData$lambda$5$lambda$4(this$0, it);
   }

   public static HistoryWidget2 createWidgetData() {
      return widgetDataDelegate$lambda$0();
   }

   private static final void bindData$lambda$3(HistoryViewHolder this$0, SavedItem data, View it) {
      // Every click is tracked; rows of view type 33 are tracked twice and go no further.
      ActionTracker.track();
      if (this$0.getItemViewType() == 33) {
         ActionTracker.track();
         return;
      }
      // Only a non-empty path that is not the literal "ViewImageActivity" opens the image viewer.
      // A null path passes both tests, so it takes this branch too.
      if (!"".equals(data.imagePath) && !Objects.equals(data.imagePath, "ViewImageActivity")) {
         String tag = ViewImageActivity.TAG;
         Context context = this$0.itemView.getContext();
         ViewImageLauncher.start(context, data.imagePath, data.sourceLanguage, data.targetLanguage, 0, data.sourceText, data.translatedText);
      } else {
         // Opens text translation with the item's languages and both texts; the two trailing
         // object arguments are passed as null.
         int code = TextTranslationActivity.DEFAULT_CODE;
         Context context = this$0.itemView.getContext();
         // 224 is the bit mask of the arguments left at their defaults
         TextTranslationLauncher.start(context, data.sourceLanguage, data.targetLanguage, data.sourceText, data.translatedText, null, null, 224);
      }
      this$0.itemView.getContext();
   }

   private static final void bindData$lambda$5(HistoryViewHolder this$0, SavedItem data, View it) {
      GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
      BaseDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
      // The task runs on GlobalCoroutineScope, so it is not bound to the row's lifetime and keeps
      // running after the row is recycled. The completion handler is built with this holder and
      // selector 3.
      RuntimeSupport.launch(scope, MainDispatcherHolder.dispatcher, 0, new DeleteItemTask(this$0, data, null), 2).onCompletion(new CompletionHandler(this$0, 3));
   }

   /**
    * The throwable is never read, so the widget refresh below is the same whatever it holds.
    */
   private static final UnitResult bindData$lambda$5$lambda$4(HistoryViewHolder this$0, Throwable it) {
      HistoryWidget2 widgetData = this$0.getWidgetData();
      // Needs itemVM to be set by the time this runs.
      Application application = this$0.itemVM.application;
      widgetData.getClass();
      HistoryWidget2.refreshAll(application);
      return UnitResult.INSTANCE;
   }

   @Override
   public void viewModelObject(SavedItemsViewModel itemViewModel) {
      super.viewModelObject(itemViewModel);
      // The view model is kept here only after the base class has received it.
      this.itemVM = itemViewModel;
   }
}
