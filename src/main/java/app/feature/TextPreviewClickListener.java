package app.feature;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.HashMap;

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
				int backFlag = TextPreviewActivity.NO_FLAGS;
				c4.h_2.k(textPreviewActivity, "this$0");
				textPreviewActivity.onBackPressed();
				return;
			case 1:
				TextPreviewActivity textPreviewActivity2 = this.activity;
				int speakFlag = TextPreviewActivity.NO_FLAGS;
				c4.h_2.k(textPreviewActivity2, "this$0");
				String languageCode = textPreviewActivity2.languageCode;
				if (languageCode == null || LanguageNames.isSupported(textPreviewActivity2, languageCode)) {
					String text = textPreviewActivity2.textToRead;
					Integer textLength = text == null ? null : Integer.valueOf(text.length());
					c4.h_2.h(textLength);
					String speakText;
					// long texts are shortened before they are spoken
					if (textLength.intValue() >= 3550) {
						speakText = textPreviewActivity2.textToRead;
						speakText = speakText == null ? null : ic.i_2.A(speakText, new fc.c_2(0, 3500));
					} else {
						speakText = textPreviewActivity2.textToRead;
					}
					textPreviewActivity2.textToRead = speakText;

					TextToSpeech textToSpeech = textPreviewActivity2.textToSpeech;
					ProgressBar progressBarSrc = (ProgressBar) textPreviewActivity2._$_findCachedViewById(R.id.progressBarSrc);
					LinearLayout srcStopIconView = (LinearLayout) textPreviewActivity2._$_findCachedViewById(R.id.srcStopIcon);
					ImageButton srcSpeakIcon = (ImageButton) textPreviewActivity2._$_findCachedViewById(R.id.srcSpeakIcon);
					c4.h_2.j(srcSpeakIcon, "srcSpeakIcon");

					c4.h_2.h(speakText);
					int length = speakText.length();
					try {
						Long[] timeHolder = new Long[1];
						if (progressBarSrc != null) {
							progressBarSrc.setMax(length);
						}
						if (progressBarSrc != null) {
							progressBarSrc.setSecondaryProgress(length);
						}
						c4.h_2.h(textToSpeech);
						SpeechProgressListener progressListener = new SpeechProgressListener(progressBarSrc, textPreviewActivity2, timeHolder, srcStopIconView, srcSpeakIcon, speakText, textToSpeech);
						textToSpeech.setOnUtteranceProgressListener(progressListener);
						HashMap hashMap = new HashMap();
						hashMap.put("utteranceId", "CONVERSATION_DES_SPEAK_UTTERANCE");
						String utterance = speakText;
						if (!c4.h_2.a("", utterance)) {
							textToSpeech.speak("" + utterance, 0, hashMap);
							if (srcStopIconView != null) {
								srcStopIconView.setVisibility(0);
							}
							srcSpeakIcon.setVisibility(8);
						}
					} catch (Exception e) {
						String loggableString = e.getMessage();
						c4.h_2.h(loggableString);
						Log.e("speakSrc", loggableString);
					}
				}
				return;
			default:
				TextPreviewActivity activity = this.activity;
				int flag = TextPreviewActivity.NO_FLAGS;
				c4.h_2.k(activity, "this$0");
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
