/*
 * Carries the Conversation screen's reactions to text and language changes, with the integer kind
 * selecting the branch. As a LiveData observer, it either shows incoming text and speaks it, or
 * stores a new language code, shows its name and builds a new text-to-speech engine for that side.
 * As an activity result callback, it takes the code chosen in the language picker and writes it
 * into the shared LanguageViewModel. The callback never sets the screen's language fields itself;
 * they change when an observer of that LiveData runs. When the picked code equals the other side's
 * code, the two sides are swapped.
 */
package app.feature;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.util.LanguageNames;
import photo.translate.language.translator.cameratranslation.Conversation;
import photo.translate.language.translator.cameratranslation.R;

// Observers and language picker results of the Conversation screen, selected by kind.
public final class ConversationObserver implements Observer, ActivityResultCallback {

    /**
     * onChanged handles 0, 1 and 2 and treats any other value as the destination language;
     * onActivityResult handles 4 and treats any other value as the source pick.
     */
    public final int kind;
    /**
     * Screen whose views, language fields, engines and view model both callbacks use.
     */
    public final Conversation conversation;

    //---------------------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------------------

    public ConversationObserver(
            Conversation conversation,
            int kind
    ) {
        this.kind = kind;
        this.conversation = conversation;
    }

    //---------------------------------------------------------
    // LIVEDATA OBSERVER
    //---------------------------------------------------------

    @Override
    public final void onChanged(
            Object value
    ) {
        switch (kind) {

            //-------------------------------------------------
            // source text -> speak source
            //-------------------------------------------------
            case 0: {
                // Kind 0 expects a String; any other type throws ClassCastException, while null is
                // passed on to setText.
                String text = (String) value;

                ((TextView) conversation._$_findCachedViewById(R.id.conversationSrcET)).setText(text);
                // Speaks only after setText, so the source side already shows the new text when
                // speaking starts.
                conversation.speakSource();
                break;
            }


            //-------------------------------------------------
            // destination text -> speak destination
            //-------------------------------------------------
            case 1: {
                // Kind 1 is kind 0 for the conversationDesET view and speakDestination.
                String text = (String) value;

                ((TextView) conversation._$_findCachedViewById(R.id.conversationDesET)).setText(text);
                conversation.speakDestination();
                break;
            }


            //-------------------------------------------------
            // new source language -> new source TTS
            //-------------------------------------------------
            case 2: {
                String newLanguage = (String) value;

                // Rejects a null code by throwing before any field or view changes.
                Intrinsics.checkParameterIsNotNull(newLanguage, "newLanguage");
                // The field is set before the engine is built, and the same code is handed to the
                // init listener, which applies it once the engine reports its status.
                conversation.srcLanguage = newLanguage;
                ((TextView) conversation._$_findCachedViewById(R.id.conversationSrcLanguageTextView))
                        .setText(LanguageNames.getLanguageName(conversation, newLanguage));

                String srcLanguage = conversation.srcLanguage;
                if (srcLanguage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("SRC_LANGUAGE");
                    throw null;
                }

                // The new engine is bound to the engine package named below; TtsInitListener kind
                // 0 reads conversation.srcTts when initialisation completes, so it depends on this
                // field holding the new instance.
                conversation.srcTts =
                        new TextToSpeech(conversation,
                                new TtsInitListener(
                                        srcLanguage,
                                        conversation,
                                        0
                                ),

                                "com.google.android.tts"
                        );

                break;
            }


            //-------------------------------------------------
            // new destination language -> new destination TTS
            //-------------------------------------------------
            default: {
                String newLanguage = (String) value;

                Intrinsics.checkParameterIsNotNull(newLanguage, "newLanguage");
                // Default branch repeats kind 2 for the destination field, the destination label
                // and a destination engine whose listener uses kind 1.
                conversation.desLanguage = newLanguage;
                ((TextView) conversation._$_findCachedViewById(R.id.conversationDesLanguageTextView))
                        .setText(LanguageNames.getLanguageName(conversation, newLanguage));

                String desLanguage = conversation.desLanguage;
                if (desLanguage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("DES_LANGUAGE");
                    throw null;
                }

                // TtsInitListener kind 1 configures conversation.desTts, the field assigned here.
                conversation.desTts =
                        new TextToSpeech(conversation,
                                new TtsInitListener(
                                        desLanguage,
                                        conversation,
                                        1
                                ),

                                "com.google.android.tts"
                        );

                break;
            }
        }
    }

    //---------------------------------------------------------
    // ACTIVITY RESULT CALLBACK
    //---------------------------------------------------------

    @Override
    public void onActivityResult(
            Object value
    ) {
        switch (kind) {

            //-------------------------------------------------
            // destination language picked
            //-------------------------------------------------
            case 4: {
                // Kind 4 handles the destination picker's result; any result code other than
                // RESULT_OK, such as a cancel, leaves everything unchanged.
                ActivityResult result =
                        (ActivityResult) value;

                Intrinsics.checkNotNullParameter(result, "result");

                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data =
                            result.getData();

                    // A RESULT_OK with no intent throws here, and a missing extra throws at the
                    // check below.
                    Intrinsics.checkNotNull(data);

                    // The extra key is the newSelectedLanguage string resource, so the picker must
                    // store the code under that same key.
                    String newSelectedLanguage =
                            data.getStringExtra(conversation.getString(R.string.newSelectedLanguage));

                    Intrinsics.checkNotNull(newSelectedLanguage);

                    // An empty code is ignored and both sides stay as they were.
                    if (newSelectedLanguage.length() > 0) {
                        // The old destination is captured before any LiveData write, so the swap
                        // still has it after observers update the field.
                        String desLanguage = conversation.desLanguage;
                        if (desLanguage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("DES_LANGUAGE");
                            throw null;
                        }

                        // Picking the current source as the new destination swaps sides: the old
                        // destination becomes the source.
                        if (Intrinsics.areEqual(newSelectedLanguage, conversation.srcLanguage)) {
                            // Example: source en, destination fr, picking en gives the source
                            // LiveData fr here and the destination LiveData en below, so the sides
                            // trade places.
                            LanguageViewModel homeViewModel = conversation.homeViewModel;
                            if (homeViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                                throw null;
                            }
                            MutableLiveData<String> srcLanguageData = homeViewModel.getSrcLanguage();
                            srcLanguageData.setValue(desLanguage);
                        }

                        // For any non-empty pick the destination is written after the possible
                        // swap, so setValue reaches the source observers first.
                        LanguageViewModel homeViewModel = conversation.homeViewModel;
                        if (homeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                            throw null;
                        }
                        homeViewModel.getDesLanguage().setValue(newSelectedLanguage);
                    }
                }

                break;
            }


            //-------------------------------------------------
            // source language picked
            //-------------------------------------------------
            default: {
                // Default branch handles the source picker's result behind the same RESULT_OK
                // gate.
                ActivityResult result =
                        (ActivityResult) value;

                Intrinsics.checkNotNullParameter(result, "result");

                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data =
                            result.getData();

                    Intrinsics.checkNotNull(data);

                    // This branch forwards the picked value as it comes, without the null and
                    // emptiness checks the destination branch makes.
                    String newSelectedLanguage =
                            data.getStringExtra(conversation.getString(R.string.newSelectedLanguage));

                    // The old source is captured first; it becomes the destination when the pick
                    // equals the current destination.
                    String srcLanguage = conversation.srcLanguage;
                    if (srcLanguage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("SRC_LANGUAGE");
                        throw null;
                    }

                    // Choosing the current destination as the new source swaps it with the source.
                    if (Intrinsics.areEqual(newSelectedLanguage, conversation.desLanguage)) {
                        // Example: source en, destination fr, picking fr gives the destination
                        // LiveData en here and the source LiveData fr below.
                        LanguageViewModel homeViewModel = conversation.homeViewModel;
                        if (homeViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                            throw null;
                        }
                        MutableLiveData<String> desLanguageData = homeViewModel.getDesLanguage();
                        String desLanguage = conversation.desLanguage;
                        if (desLanguage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("DES_LANGUAGE");
                            throw null;
                        }
                        desLanguageData.setValue(srcLanguage);
                    }

                    LanguageViewModel homeViewModel = conversation.homeViewModel;
                    if (homeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                        throw null;
                    }
                    // Written last, so the destination side of a swap is already set when source
                    // observers run.
                    homeViewModel.getSrcLanguage().setValue(newSelectedLanguage);
                }
            }
            break;
        }
    }
}
