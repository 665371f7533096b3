/*
 * Runnables posted by the text preview screen, with mode choosing the job. Mode 0 hides the status
 * bar over fullscreenText; mode 1 only fetches the support action bar; mode 2 hides the action bar
 * and hands off to hidePart2Runnable. Any other mode logs the text metrics and shows either the
 * full-screen TextView or the ScrollView, depending on text size.
 */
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
				// WindowInsetsController exists from API 30; older levels use system UI visibility
				// flags instead.
				if (Build.VERSION.SDK_INT >= 30) {
					Intrinsics.checkNotNull(textPreviewActivity.fullscreenText);
					WindowInsetsController windowInsetsController = textPreviewActivity.fullscreenText.getWindowInsetsController();
					Intrinsics.checkNotNull(windowInsetsController);
					windowInsetsController.hide(WindowInsets.Type.statusBars());
				} else {
					Intrinsics.checkNotNull(textPreviewActivity.fullscreenText);
					textPreviewActivity.fullscreenText.setSystemUiVisibility(4373);
				}
				return;
			case 1:
				AppCompatActivity compatActivity = this.activity;
				Intrinsics.checkNotNullParameter(compatActivity, "this$0");
				// The returned action bar is not used.
				compatActivity.getSupportActionBar();
				return;
			case 2:
				TextPreviewActivity hidingActivity = this.activity;
				Intrinsics.checkNotNullParameter(hidingActivity, "this$0");
				ActionBar supportActionBar = hidingActivity.getSupportActionBar();
				if (supportActionBar != null) {
					supportActionBar.hide();
				}
				// A pending show runnable is removed first so it cannot run after the hide and
				// undo it; the second hide step runs 5 ms later.
				hidingActivity.handler.removeCallbacks(hidingActivity.showPart2Runnable);
				hidingActivity.handler.postDelayed(hidingActivity.hidePart2Runnable, 5L);
				return;
			default:
				TextPreviewActivity sizingActivity = this.activity;
				Intrinsics.checkNotNullParameter(sizingActivity, "this$0");
				TextView fullscreenTextView = sizingActivity.fullscreenText;
				// getTextSize returns pixels, so the threshold below is in pixels too.
				Float textSize = fullscreenTextView == null ? null : fullscreenTextView.getTextSize();

				String textToRead = sizingActivity.textToRead;
				// A null textToRead throws here, outside the try, so the visibility of neither
				// view changes.
				Intrinsics.checkNotNull(textToRead);
				int length = textToRead.length();
				Integer lineCount = fullscreenTextView == null ? null : fullscreenTextView.getLineCount();
				String loggableString = textSize + "," + length + "," + lineCount;
				Log.e("Full Screen", "onCreate: " + loggableString);


				try {
					Float currentSize = sizingActivity.fullscreenText == null ? null : sizingActivity.fullscreenText.getTextSize();
					Intrinsics.checkNotNull(currentSize);

					// A 120 px size shows the full-screen view and hides the scroll view; a size
					// of exactly 115 px still goes to the scroll view.
					float size = currentSize;
					// large text is shown in the full-screen view, smaller text in the scroll view
					if (size > 115.0F) {
						if (sizingActivity.ScrollView != null) {
							sizingActivity.ScrollView.setVisibility(View.GONE);
						}
						if (sizingActivity.fullscreenText != null) {
							sizingActivity.fullscreenText.setVisibility(View.VISIBLE);
						}
					} else {
						if (sizingActivity.fullscreenText != null) {
							sizingActivity.fullscreenText.setVisibility(View.GONE);
						}
						if (sizingActivity.ScrollView != null) {
							sizingActivity.ScrollView.setVisibility(View.VISIBLE);
						}
					}
				} catch (Throwable e) {

					// Any throwable above, such as a null size from a missing text view, lands
					// here and falls back to the scroll view.
					loggableString = e == null ? null : e.toString();
					Log.e("Full Screen", "onCreate error fullscreen: " + loggableString);

					if (sizingActivity.fullscreenText != null) {
						sizingActivity.fullscreenText.setVisibility(View.GONE);
					}
					if (sizingActivity.ScrollView != null) {
						sizingActivity.ScrollView.setVisibility(View.VISIBLE);
					}
				}
				return;
		}
	}
}
