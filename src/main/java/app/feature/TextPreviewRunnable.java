package app.feature;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.TextView;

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
				int hideFlag = TextPreviewActivity.NO_FLAGS;
				c4.h_2.k(textPreviewActivity, "this$0");
				if (Build.VERSION.SDK_INT >= 30) {
					TextView fullscreenTextView2 = textPreviewActivity.fullscreenText;
					c4.h_2.h(fullscreenTextView2);
					WindowInsetsController windowInsetsController = fullscreenTextView2.getWindowInsetsController();
					c4.h_2.h(windowInsetsController);
					windowInsetsController.hide(WindowInsets.Type.statusBars());
				} else {
					TextView fullscreenTextView3 = textPreviewActivity.fullscreenText;
					c4.h_2.h(fullscreenTextView3);
					fullscreenTextView3.setSystemUiVisibility(4373);
				}
				return;
			case 1:
				d.g_2 compatActivity = this.activity;
				int actionBarFlag = TextPreviewActivity.NO_FLAGS;
				c4.h_2.k(compatActivity, "this$0");
				compatActivity.getSupportActionBar();
				return;
			case 2:
				TextPreviewActivity textPreviewActivity3 = this.activity;
				int delayFlag = TextPreviewActivity.NO_FLAGS;
				c4.h_2.k(textPreviewActivity3, "this$0");
				d.a_2 supportActionBar = textPreviewActivity3.getSupportActionBar();
				if (supportActionBar != null) {
					supportActionBar.g();
				}
				textPreviewActivity3.handler.removeCallbacks(textPreviewActivity3.delayedRunnable);
				textPreviewActivity3.handler.postDelayed(textPreviewActivity3.startupRunnable, 5L);
				return;
			default:
				TextPreviewActivity textPreviewActivity4 = this.activity;
				int sizeFlag = TextPreviewActivity.NO_FLAGS;
				c4.h_2.k(textPreviewActivity4, "this$0");
				TextView fullscreenTextView = textPreviewActivity4.fullscreenText;
				Float textSize = fullscreenTextView == null ? null : fullscreenTextView.getTextSize();

				String str = textPreviewActivity4.textToRead;
				c4.h_2.h(str);
				int length = str.length();
				Integer lineCount = fullscreenTextView == null ? null : fullscreenTextView.getLineCount();
				String loggableString = textSize + "," + length + "," + lineCount;
				Log.e("Full Screen", "onCreate: " + loggableString);


				try {
					TextView fullscreenTextView2 = textPreviewActivity4.fullscreenText;
					Float currentSize = fullscreenTextView2 == null ? null : fullscreenTextView2.getTextSize();
					c4.h_2.h(currentSize);

					float size = currentSize;
					// large text is shown in the full-screen view, smaller text in the scroll view
					if (size > 115.0F) {
						View cardView = textPreviewActivity4.scrollView;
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
						View cardView2 = textPreviewActivity4.scrollView;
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
					View cardView3 = textPreviewActivity4.scrollView;
					if (cardView3 != null) {
						cardView3.setVisibility(0);
					}
				}
				return;
		}
	}
}
