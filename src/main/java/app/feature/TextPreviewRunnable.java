package app.feature;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import photo.translate.language.translator.cameratranslation.TextPreviewActivity;

public final class TextPreviewRunnable implements Runnable {
	public final int mode;
	public final TextPreviewActivity activity;

	public TextPreviewRunnable(TextPreviewActivity textPreviewActivity, int mode) {
		this.mode = mode;
		this.activity = textPreviewActivity;
	}


	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				TextPreviewActivity textPreviewActivity = this.activity;
				Intrinsics.checkNotNullParameter(textPreviewActivity, "this$0");
				if (Build.VERSION.SDK_INT >= 30) {
					TextView fullscreenTextView2 = textPreviewActivity.fullscreenText;
					Intrinsics.checkNotNull(fullscreenTextView2);
					WindowInsetsController windowInsetsController = fullscreenTextView2.getWindowInsetsController();
					Intrinsics.checkNotNull(windowInsetsController);
					windowInsetsController.hide(WindowInsets.Type.statusBars());
				} else {
					TextView fullscreenTextView3 = textPreviewActivity.fullscreenText;
					Intrinsics.checkNotNull(fullscreenTextView3);
					fullscreenTextView3.setSystemUiVisibility(4373);
				}
				return;
			case 1:
				AppCompatActivity compatActivity = this.activity;
				Intrinsics.checkNotNullParameter(compatActivity, "this$0");
				compatActivity.getSupportActionBar();
				return;
			case 2:
				TextPreviewActivity textPreviewActivity3 = this.activity;
				Intrinsics.checkNotNullParameter(textPreviewActivity3, "this$0");
				ActionBar supportActionBar = textPreviewActivity3.getSupportActionBar();
				if (supportActionBar != null) {
					supportActionBar.hide();
				}
				textPreviewActivity3.handler.removeCallbacks(textPreviewActivity3.showPart2Runnable);
				textPreviewActivity3.handler.postDelayed(textPreviewActivity3.hidePart2Runnable, 5L);
				return;
			default:
				TextPreviewActivity textPreviewActivity4 = this.activity;
				Intrinsics.checkNotNullParameter(textPreviewActivity4, "this$0");
				TextView fullscreenTextView = textPreviewActivity4.fullscreenText;
				Float textSize = fullscreenTextView == null ? null : fullscreenTextView.getTextSize();

				String str = textPreviewActivity4.textToRead;
				Intrinsics.checkNotNull(str);
				int length = str.length();
				Integer lineCount = fullscreenTextView == null ? null : fullscreenTextView.getLineCount();
				String loggableString = textSize + "," + length + "," + lineCount;
				Log.e("Full Screen", "onCreate: " + loggableString);


				try {
					TextView fullscreenTextView2 = textPreviewActivity4.fullscreenText;
					Float currentSize = fullscreenTextView2 == null ? null : fullscreenTextView2.getTextSize();
					Intrinsics.checkNotNull(currentSize);

					float size = currentSize;
					// large text is shown in the full-screen view, smaller text in the scroll view
					if (size > 115.0F) {
						View cardView = textPreviewActivity4.ScrollView;
						if (cardView != null) {
							cardView.setVisibility(8);
						}
						TextView textView = textPreviewActivity4.fullscreenText;
						if (textView != null) {
							textView.setVisibility(0);
						}
					} else {
						TextView textView2 = textPreviewActivity4.fullscreenText;
						if (textView2 != null) {
							textView2.setVisibility(8);
						}
						View cardView2 = textPreviewActivity4.ScrollView;
						if (cardView2 != null) {
							cardView2.setVisibility(0);
						}
					}
				} catch (Throwable e) {

					loggableString = e == null ? null : e.toString();
					Log.e("Full Screen", "onCreate error fullscreen: " + loggableString);

					TextView textView3 = textPreviewActivity4.fullscreenText;
					if (textView3 != null) {
						textView3.setVisibility(8);
					}
					View cardView3 = textPreviewActivity4.ScrollView;
					if (cardView3 != null) {
						cardView3.setVisibility(0);
					}
				}
				return;
		}
	}
}
