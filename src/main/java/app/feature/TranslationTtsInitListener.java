package app.feature;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import checks.Checks;
import photo.translate.language.translator.cameratranslation.TranslationActivity;

/**
 * Sets the language of TranslationActivity's engines; kind 0 configures sourceSpeech from the
 * destination language, any other kind destSpeech from the source language.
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
            // sourceSpeech with desLangData
            // =========================================================
            case 0: {
                TranslationActivity _this = activity;
                // Read but not used.
                TranslationActivity.Launcher launcher =
                        TranslationActivity.launcher;

                Checks.checkNotNullParameter(_this, "this$0");

                if (status == TextToSpeech.SUCCESS) {

                    // A null destination value is not "en", so it reaches forLanguageTag, which
                    // fails on null.
                    if (!Checks.areEqual(_this.getDesLangData().getValue(), "en")) {
                        TextToSpeech speech = _this.sourceSpeech;
                        Checks.checkNotNull(speech);
                        speech.setLanguage(
                                Locale.forLanguageTag(
                                        (String) _this.getDesLangData().getValue()
                                )
                        );
                    } else {
                        TextToSpeech speech = _this.sourceSpeech;
                        Checks.checkNotNull(speech);
                        speech.setLanguage(Locale.US);
                    }

                } else {
                    Log.e("error", "Initilization Failed!");
                }

                break;
            }

            // =========================================================
            // destSpeech with srcLangData
            // =========================================================
            default: {
                TranslationActivity _this = activity;
                TranslationActivity.Launcher launcher =
                        TranslationActivity.launcher;

                Checks.checkNotNullParameter(_this, "this$0");

                if (status == TextToSpeech.SUCCESS) {

                    // English and auto-detect both speak US English
                    if (Checks.areEqual(_this.getSrcLangData().getValue(), "en") ||
                            "auto".equals(_this.getSrcLangData().getValue())) {

                        TextToSpeech speech = _this.destSpeech;
                        Checks.checkNotNull(speech);
                        speech.setLanguage(Locale.US);

                    } else {
                        TextToSpeech speech = _this.destSpeech;
                        Checks.checkNotNull(speech);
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
