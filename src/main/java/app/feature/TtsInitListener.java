/*
 * Sets the spoken language of a newly built text-to-speech engine once the platform reports its
 * status, for one of three owners chosen by kind. Those owners are the Conversation screen's
 * source engine, its destination engine, and TextPreviewActivity's engine. The language code is
 * fixed at construction: English maps to Locale.US and any other code to a locale from its
 * language tag. The owner's engine field is read inside onInit, so it must be assigned before
 * initialisation completes. The Conversation branches log whether language data is present, while
 * the preview branch ignores the setLanguage result.
 */
package app.feature;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import photo.translate.language.translator.cameratranslation.Conversation;
import photo.translate.language.translator.cameratranslation.TextPreviewActivity;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    /**
     * 0 and 1 come from the Conversation constructor, 2 only from the preview constructor.
     */
    public final int kind;
    public final String language;
    /**
     * Held as Object and cast back in onInit according to kind, so kind and owner type must agree.
     */
    public final Object owner;

    /**
     * Constructor for Conversation screen
     */
    public TtsInitListener(
            String language,
            Conversation owner,
            int kind
    ) {
        // Only 0 or 1 fit this constructor; any other value reaches the default branch, whose cast
        // of a Conversation to TextPreviewActivity throws ClassCastException.
        this.kind = kind;
        this.language = language;
        this.owner = owner;
    }

    /**
     * Constructor for TextPreviewActivity
     */
    public TtsInitListener(
            String language,
            TextPreviewActivity owner
    ) {
        // Fixed at 2, so onInit always takes the preview branch for this owner.
        this.kind = 2;
        this.language = language;
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        switch (kind) {
            // Conversation — SRC_LANGUAGE
            case 0: {
                String language = this.language;
                Conversation conversation = (Conversation) this.owner;

                // Throws if the owner is null, before the status is examined.
                Intrinsics.checkNotNullParameter(conversation, "this$0");

                if (status == TextToSpeech.SUCCESS) {
                    int result;

                    // Example: es gives the Spanish locale, while en uses Locale.US, so English
                    // always gets the US variant.
                    if (!Intrinsics.areEqual(language, "en")) {
                        TextToSpeech tts = conversation.srcTts;
                        Intrinsics.checkNotNull(tts);
                        // This result picks the log line below: LANG_MISSING_DATA logs missing
                        // data, and any value other than that and LANG_NOT_SUPPORTED logs success.
                        result = tts.setLanguage(
                                Locale.forLanguageTag(language)
                        );

                    } else {
                        TextToSpeech tts = conversation.srcTts;
                        Intrinsics.checkNotNull(tts);
                        result = tts.setLanguage(Locale.US);
                    }

                    // an unsupported language is not logged
                    if (result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        if (result != TextToSpeech.LANG_MISSING_DATA) {

                            Log.e(
                                    conversation.logTag,
                                    "onInit: Src TTS Init Successfuly"
                            );

                        } else {
                            Log.e(
                                    conversation.logTag,
                                    "error: Src Language Data Mising"
                            );
                        }
                    }

                } else {
                    // A failed initialisation leaves the engine's language unchanged.
                    Log.e("error", "Initilization Failed!");
                }
                break;
            }

            // Conversation — DES_LANGUAGE
            case 1: {
                String language = this.language;
                Conversation conversation = (Conversation) this.owner;

                // Unlike kind 0, kind 1 also rejects a null language code before anything else.
                Intrinsics.checkNotNullParameter(language, "$CURRENT_LANGUAGE");
                Intrinsics.checkNotNullParameter(conversation, "this$0");

                if (status == TextToSpeech.SUCCESS) {
                    int result;

                    // Same mapping as kind 0, applied to the destination engine desTts.
                    if (!Intrinsics.areEqual(language, "en")) {
                        TextToSpeech tts = conversation.desTts;
                        Intrinsics.checkNotNull(tts);
                        result = tts.setLanguage(
                                Locale.forLanguageTag(language)
                        );

                    } else {
                        TextToSpeech tts = conversation.desTts;
                        Intrinsics.checkNotNull(tts);
                        result = tts.setLanguage(Locale.US);
                    }

                    // an unsupported language is not logged
                    if (result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        if (result != TextToSpeech.LANG_MISSING_DATA) {

                            Log.e(
                                    conversation.logTag,
                                    "onInit: Des TTS Init Successfuly"
                            );

                        } else {
                            Log.e(
                                    conversation.logTag,
                                    "error: Des Language Data Mising"
                            );
                        }
                    }

                } else {
                    Log.e("error", "Initilization Failed!");
                }
                break;
            }

            // TextPreviewActivity
            default: {
                String lang = this.language;
                TextPreviewActivity previewActivity = (TextPreviewActivity) this.owner;

                // Rejects a null code or owner before either is used.
                Intrinsics.checkNotNullParameter(lang, "$lang");
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");

                if (status == TextToSpeech.SUCCESS) {

                    // Same English-to-US mapping; the setLanguage result is discarded, so an
                    // unsupported code produces no log line.
                    if (!Intrinsics.areEqual(lang, "en")) {
                        TextToSpeech tts = previewActivity.textToSpeech;
                        Intrinsics.checkNotNull(tts);
                        tts.setLanguage(Locale.forLanguageTag(lang));

                    } else {
                        TextToSpeech tts = previewActivity.textToSpeech;
                        Intrinsics.checkNotNull(tts);
                        tts.setLanguage(Locale.US);
                    }

                } else {
                    Log.e("error", "Initilization Failed!");
                }
                break;
            }
        }
    }

}
