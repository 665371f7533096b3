package app.feature;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import photo.translate.language.translator.cameratranslation.TranslationActivity;

/**
 * Sets the language of TranslationActivity's engines; kind 0 configures the destination engine from
 * the destination language, any other kind the source engine from the source language.
 */
public final class TranslationTtsInitListener implements TextToSpeech.OnInitListener {

    public final int kind;
    public final TranslationActivity activity;

    public TranslationTtsInitListener(
            TranslationActivity activity,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        switch (kind) {

            // =========================================================
            // desSpeech with desLangData
            // =========================================================
            case 0: {
                TranslationActivity _this = activity;
                // Read but not used.
                TranslationActivity.Launcher launcher =
                        TranslationActivity.Launcher;

                Intrinsics.checkNotNullParameter(_this, "this$0");

                if (status == TextToSpeech.SUCCESS) {

                    // A null destination value is not "en", so it reaches forLanguageTag, which
                    // fails on null.
                    if (!Intrinsics.areEqual(_this.getDesLangData().getValue(), "en")) {
                        TextToSpeech speech = _this.desSpeech;
                        Intrinsics.checkNotNull(speech);
                        speech.setLanguage(
                                Locale.forLanguageTag(
                                        (String) _this.getDesLangData().getValue()
                                )
                        );
                    } else {
                        TextToSpeech speech = _this.desSpeech;
                        Intrinsics.checkNotNull(speech);
                        speech.setLanguage(Locale.US);
                    }

                } else {
                    Log.e("error", "Initilization Failed!");
                }

                break;
            }

            // =========================================================
            // srcSpeech with srcLangData
            // =========================================================
            default: {
                TranslationActivity _this = activity;
                TranslationActivity.Launcher launcher =
                        TranslationActivity.Launcher;

                Intrinsics.checkNotNullParameter(_this, "this$0");

                if (status == TextToSpeech.SUCCESS) {

                    // English and auto-detect both speak US English
                    if (Intrinsics.areEqual(_this.getSrcLangData().getValue(), "en") ||
                            "auto".equals(_this.getSrcLangData().getValue())) {

                        TextToSpeech speech = _this.srcSpeech;
                        Intrinsics.checkNotNull(speech);
                        speech.setLanguage(Locale.US);

                    } else {
                        TextToSpeech speech = _this.srcSpeech;
                        Intrinsics.checkNotNull(speech);
                        speech.setLanguage(
                                Locale.forLanguageTag(
                                        (String) _this.getSrcLangData().getValue()
                                )
                        );
                    }

                } else {
                    Log.e("error", "Initilization Failed!");
                }
            }
            break;
        }
    }
}
