/*
 * Sets the language of TranslationActivity's text-to-speech engines once the platform reports
 * initialisation, reading the code from the activity's LiveData at that moment rather than when
 * the listener was built. English maps to Locale.US, and so does auto for the source; any other
 * code maps to a locale parsed from its language tag. A failed initialisation is only logged.
 */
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

    /**
     * The activity's engines and LiveData are read only inside onInit, not stored here.
     */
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
                TranslationActivity.Launcher launcher =
                        TranslationActivity.Launcher;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // On any status other than SUCCESS the engine's language is left unchanged and
                // only a log line is written.
                if (status == TextToSpeech.SUCCESS) {

                    // The code is read when init completes, so a value set after the engine was
                    // created but before init finished is the one applied.
                    if (!Intrinsics.areEqual(activity.getDesLangData().getValue(), "en")) {
                        TextToSpeech speech = activity.desSpeech;
                        // desSpeech must already hold the engine when init completes; checkNotNull
                        // throws otherwise.
                        Intrinsics.checkNotNull(speech);
                        // Example: fr gives the French locale and pt-BR gives Portuguese with
                        // region BR; the setLanguage result is not checked here.
                        speech.setLanguage(
                                Locale.forLanguageTag(
                                        activity.getDesLangData().getValue()
                                )
                        );
                    } else {
                        TextToSpeech speech = activity.desSpeech;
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
                TranslationActivity.Launcher launcher =
                        TranslationActivity.Launcher;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                if (status == TextToSpeech.SUCCESS) {

                    // English and auto-detect both speak US English
                    if (Intrinsics.areEqual(activity.getSrcLangData().getValue(), "en") ||
                            "auto".equals(activity.getSrcLangData().getValue())) {

                        TextToSpeech speech = activity.srcSpeech;
                        Intrinsics.checkNotNull(speech);
                        speech.setLanguage(Locale.US);

                    } else {
                        // Any other code, for example de, is parsed as a language tag; srcSpeech
                        // must already hold the engine, or checkNotNull throws.
                        TextToSpeech speech = activity.srcSpeech;
                        Intrinsics.checkNotNull(speech);
                        speech.setLanguage(
                                Locale.forLanguageTag(
                                        activity.getSrcLangData().getValue()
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
