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
				TextPreviewActivity textPreviewActivity2 = this.activity;
				Intrinsics.checkNotNullParameter(textPreviewActivity2, "this$0");
				String languageCode = textPreviewActivity2.LanguageKey;
				if (languageCode == null || LanguageNames.isTtsSupported(textPreviewActivity2, languageCode)) {
					String text = textPreviewActivity2.textToRead;
					Integer textLength = text == null ? null : Integer.valueOf(text.length());
					Intrinsics.checkNotNull(textLength);
					String speakText;
					// long texts are shortened before they are spoken
					if (textLength.intValue() >= 3550) {
						speakText = textPreviewActivity2.textToRead;
						speakText = speakText == null ? null : StringsKt.substring(speakText, new IntRange(0, 3500));
					} else {
						speakText = textPreviewActivity2.textToRead;
					}
					textPreviewActivity2.textToRead = speakText;

					TextToSpeech textToSpeech = textPreviewActivity2.textToSpeech;
					ProgressBar progressBarSrc = (ProgressBar) textPreviewActivity2._$_findCachedViewById(R.id.progressBarSrc);
					LinearLayout srcStopIconView = (LinearLayout) textPreviewActivity2._$_findCachedViewById(R.id.srcStopIcon);
					ImageButton srcSpeakIcon = (ImageButton) textPreviewActivity2._$_findCachedViewById(R.id.srcSpeakIcon);
					Intrinsics.checkNotNullExpressionValue(srcSpeakIcon, "srcSpeakIcon");

					Intrinsics.checkNotNull(speakText);
					int length = speakText.length();
					try {
						Long[] timeHolder = new Long[1];
						if (progressBarSrc != null) {
							progressBarSrc.setMax(length);
						}
						if (progressBarSrc != null) {
							progressBarSrc.setSecondaryProgress(length);
						}
						Intrinsics.checkNotNull(textToSpeech);
						SpeechProgressListener progressListener = new SpeechProgressListener(progressBarSrc, textPreviewActivity2, timeHolder, srcStopIconView, srcSpeakIcon, speakText, textToSpeech);
						textToSpeech.setOnUtteranceProgressListener(progressListener);
						HashMap hashMap = new HashMap();
						hashMap.put("utteranceId", "CONVERSATION_DES_SPEAK_UTTERANCE");
						String utterance = speakText;
						if (!Intrinsics.areEqual("", utterance)) {
							textToSpeech.speak("" + utterance, 0, hashMap);
							if (srcStopIconView != null) {
								srcStopIconView.setVisibility(0);
							}
							srcSpeakIcon.setVisibility(8);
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
				TextToSpeech tts = activity.textToSpeech;
				if (tts != null) {
					tts.stop();
				}
				((LinearLayout) activity._$_findCachedViewById(R.id.srcStopIcon)).setVisibility(8);
				((ImageButton) activity._$_findCachedViewById(R.id.srcSpeakIcon)).setVisibility(0);
				return;
		}
	}
}
