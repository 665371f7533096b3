/*
 * Click handler for the text preview screen, where mode picks the action. Mode 0 goes back; mode 1
 * reads the activity's textToRead aloud and swaps the speak button for the stop control; any other
 * mode stops speech and swaps them back. Speaking uses the activity's TextToSpeech and progress
 * bar, with a new SpeechProgressListener built on each click.
 */
package app.feature;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.util.LanguageNames;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.TextPreviewActivity;

public final class TextPreviewClickListener implements View.OnClickListener {
	public final int mode;
	public final TextPreviewActivity activity;

	public TextPreviewClickListener(TextPreviewActivity textPreviewActivity, int mode) {
		this.mode = mode;
		this.activity = textPreviewActivity;
	}


	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				TextPreviewActivity textPreviewActivity = this.activity;
				Intrinsics.checkNotNullParameter(textPreviewActivity, "this$0");
				textPreviewActivity.onBackPressed();
				return;
			case 1:
				TextPreviewActivity speakingActivity = this.activity;
				Intrinsics.checkNotNullParameter(speakingActivity, "this$0");
				String languageCode = speakingActivity.LanguageKey;
				// Speech starts when no language code is set or when LanguageNames reports the
				// code as supported; otherwise the click does nothing.
				if (languageCode == null || LanguageNames.isTtsSupported(speakingActivity, languageCode)) {
					String text = speakingActivity.textToRead;
					Integer textLength = text == null ? null : Integer.valueOf(text.length());
					// A null textToRead fails this check and throws before anything is spoken.
					Intrinsics.checkNotNull(textLength);
					String speakText;
					// long texts are shortened before they are spoken
					if (textLength.intValue() >= 3550) {
						speakText = speakingActivity.textToRead;
						// Kotlin's IntRange is inclusive, so 3501 characters are kept. A
						// 4000-character text is cut to 3501, while a text of 3549 characters is
						// spoken whole.
						speakText = speakText == null ? null : StringsKt.substring(speakText, new IntRange(0, 3500));
					} else {
						speakText = speakingActivity.textToRead;
					}
					// The shortened text is written back to the activity, so later reads see the
					// cut version.
					speakingActivity.textToRead = speakText;

					TextToSpeech textToSpeech = speakingActivity.textToSpeech;
					ProgressBar progressBarSrc = (ProgressBar) speakingActivity._$_findCachedViewById(R.id.progressBarSrc);
					LinearLayout srcStopIconView = (LinearLayout) speakingActivity._$_findCachedViewById(R.id.srcStopIcon);
					ImageButton srcSpeakIcon = (ImageButton) speakingActivity._$_findCachedViewById(R.id.srcSpeakIcon);
					Intrinsics.checkNotNullExpressionValue(srcSpeakIcon, "srcSpeakIcon");

					Intrinsics.checkNotNull(speakText);
					int length = speakText.length();
					try {
						// The one-element array gives the listener a Long slot it can change
						// across its callbacks.
						Long[] timeHolder = new Long[1];
						if (progressBarSrc != null) {
							// The bar's maximum is the text length, so progress is measured in
							// characters.
							progressBarSrc.setMax(length);
						}
						if (progressBarSrc != null) {
							progressBarSrc.setSecondaryProgress(length);
						}
						Intrinsics.checkNotNull(textToSpeech);
						SpeechProgressListener progressListener = new SpeechProgressListener(progressBarSrc, speakingActivity, timeHolder, srcStopIconView, srcSpeakIcon, speakText, textToSpeech);
						textToSpeech.setOnUtteranceProgressListener(progressListener);
						HashMap speakParams = new HashMap();
						// The utterance id is handed to the listener's callbacks for this
						// utterance.
						speakParams.put("utteranceId", "CONVERSATION_DES_SPEAK_UTTERANCE");
						// Empty text is not spoken, and the icons stay as they are.
						if (!Intrinsics.areEqual("", speakText)) {
							// QUEUE_FLUSH drops anything still queued or playing before this text
							// starts.
							textToSpeech.speak("" + speakText, TextToSpeech.QUEUE_FLUSH, speakParams);
							if (srcStopIconView != null) {
								srcStopIconView.setVisibility(View.VISIBLE);
							}
							srcSpeakIcon.setVisibility(View.GONE);
						}
					} catch (Exception e) {
						String loggableString = String.valueOf(e);
						Intrinsics.checkNotNull(loggableString);
						Log.e("speakSrc", loggableString);
					}
				}
				return;
			default:
				TextPreviewActivity activity = this.activity;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Speech is stopped only when an engine exists, but the icons are swapped back
				// either way.
				if (activity.textToSpeech != null) {
					activity.textToSpeech.stop();
				}
				((LinearLayout) activity._$_findCachedViewById(R.id.srcStopIcon)).setVisibility(View.GONE);
				((ImageButton) activity._$_findCachedViewById(R.id.srcSpeakIcon)).setVisibility(View.VISIBLE);
				return;
		}
	}
}
