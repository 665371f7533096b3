/*
 * Routes every click on the Conversation screen through one listener whose integer kind, fixed at
 * construction, picks the action in onClick. Kinds 0 to 11 cover back, destination speech input,
 * the two language picker buttons, stopping either text-to-speech engine and speaking either side.
 * Any other kind starts speech input for the source side. The listener reads the screen's language
 * fields, launchers and engines when the click happens, so they must be set before the first
 * click. A null language field makes the click throw.
 */
package app.feature;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import photo.translate.language.translator.cameratranslation.Conversation;
import photo.translate.language.translator.cameratranslation.LanguageSelectionActivity;
import photo.translate.language.translator.cameratranslation.R;

// Click handlers of the Conversation screen, selected by kind.
public final class ConversationClickListener implements View.OnClickListener {

    /**
     * Chooses the action in onClick; any value below 0 or above 11 falls to the source speech
     * input branch.
     */
    public final int kind;
    /**
     * Screen whose fields and views every branch reads and changes; its fields are read at each
     * click rather than at construction.
     */
    public final Conversation conversation;

    //---------------------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------------------

    public ConversationClickListener(
            Conversation conversation,
            int kind
    ) {

        this.kind =
                kind;

        // Only a default branch exists, so the conversation is stored the same way for every kind.
        switch (kind) {

            default:

                this.conversation =
                        conversation;

                break;
        }
    }

    //---------------------------------------------------------
    // ON CLICK
    //---------------------------------------------------------

    @Override
    public final void onClick(
            View view
    ) {

        switch (kind) {

            //-------------------------------------------------
            // BACK
            //-------------------------------------------------
            case 0:

                // Kind 0 hands the click to the screen's static back handler together with the
                // clicked view.
                Conversation.onBackClick(
                        conversation,
                        view
                );

                break;


            //-------------------------------------------------
            // SPEECH INPUT — DES_LANGUAGE
            //-------------------------------------------------
            case 1:
            {
                ((TextView) conversation._$_findCachedViewById(
                        R.id.conversationDesET
                )).setVisibility(View.VISIBLE);

                // Kind 1 has just shown the conversationDesET view and now needs the destination
                // language code to start recognition in that language.
                String desLanguage = conversation.desLanguage;

                if (desLanguage == null) {

                    // A null code means the property was never assigned; this call throws, so
                    // recognition does not start and the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "DES_LANGUAGE"
                    );

                    throw null;
                }

                // Starts recognition with the SPEAK_KEY prompt, the value 1200 and request code 0;
                // the default branch passes srcSpeechRequestCode in this last position instead.
                conversation.startSpeechRecognition(
                        conversation,
                        desLanguage,
                        conversation.getString(R.string.SPEAK_KEY),
                        1200,
                        0
                );
            }
            break;


            //-------------------------------------------------
            // SRC LANGUAGE BUTTON
            //-------------------------------------------------
            case 2:
            {
                // Kind 2 opens the language picker for the source side through the screen's source
                // launcher, so the picked code returns to whatever callback that launcher was
                // registered with.
                ActivityResultLauncher launcher =
                        conversation.srcLauncher;

                // The current source code goes to the picker together with a label made of the
                // from_key string plus a trailing space, and the conversation string.
                String current =
                        conversation.srcLanguage;

                if (current == null) {

                    Intrinsics.throwUninitializedPropertyAccessException(
                            "SRC_LANGUAGE"
                    );

                    throw null;
                }

                LanguageSelectionActivity.launchWithConversation(
                        conversation,
                        launcher,
                        current,
                        conversation.getString(R.string.from_key) + " ",
                        conversation.getString(R.string.conversation)
                );
            }
            break;


            //-------------------------------------------------
            // DES LANGUAGE BUTTON
            //-------------------------------------------------
            case 3:
            {
                // Kind 3 mirrors kind 2 for the destination side: destination launcher,
                // destination code and the to_key label.
                ActivityResultLauncher launcher =
                        conversation.desLauncher;

                String current =
                        conversation.desLanguage;

                if (current == null) {

                    Intrinsics.throwUninitializedPropertyAccessException(
                            "DES_LANGUAGE"
                    );

                    throw null;
                }

                LanguageSelectionActivity.launchWithConversation(
                        conversation,
                        launcher,
                        current,
                        conversation.getString(R.string.to_key) + " ",
                        conversation.getString(R.string.conversation)
                );
            }
            break;


            //-------------------------------------------------
            // STOP SRC TTS
            //-------------------------------------------------
            case 4:
            {
                // Kind 4 stops the source engine if one exists, then swaps the source stop control
                // back to the speak button.
                TextToSpeech tts =
                        conversation.srcTts;

                // A null engine is skipped, so the views still switch even when no source engine
                // was created.
                if (tts != null)
                    tts.stop();

                LinearLayout stop =
                        (LinearLayout) conversation._$_findCachedViewById(
                                R.id.srcStopIcon
                        );

                // Each view is null-checked, so a layout without these ids only skips that
                // visibility change.
                if (stop != null)
                    stop.setVisibility(View.GONE);

                ImageButton speak =
                        (ImageButton) conversation._$_findCachedViewById(
                                R.id.srcSpeakIcon
                        );

                if (speak != null)
                    speak.setVisibility(View.VISIBLE);
            }
            break;


            //-------------------------------------------------
            // SPEAK SRC
            //-------------------------------------------------
            case 5:
            {
                // Kind 5 delegates to the screen's speakSource.
                conversation.speakSource();
            }
            break;


            //-------------------------------------------------
            // STOP DEST TTS
            //-------------------------------------------------
            case 6:
            {
                // Kind 6 is kind 4 applied to the destination engine and the destination stop and
                // speak views.
                TextToSpeech tts =
                        conversation.desTts;

                if (tts != null)
                    tts.stop();

                LinearLayout stop =
                        (LinearLayout) conversation._$_findCachedViewById(
                                R.id.desStopIcon
                        );

                if (stop != null)
                    stop.setVisibility(View.GONE);

                ImageButton speak =
                        (ImageButton) conversation._$_findCachedViewById(
                                R.id.desSpeakIcon
                        );

                if (speak != null)
                    speak.setVisibility(View.VISIBLE);
            }
            break;


            //-------------------------------------------------
            // SPEAK DEST
            //-------------------------------------------------
            case 7:
            {
                // Kind 7 delegates to speakDestination.
                conversation.speakDestination();
            }
            break;


            //-------------------------------------------------
            // SPEAK SRC (2)
            //-------------------------------------------------
            case 8:
            {
                // Kinds 8 and 10 do exactly what kind 5 does.
                conversation.speakSource();
            }
            break;


            //-------------------------------------------------
            // SPEAK DEST (2)
            //-------------------------------------------------
            case 9:
            {
                // Kinds 9 and 11 do exactly what kind 7 does.
                conversation.speakDestination();
            }
            break;


            //-------------------------------------------------
            // SPEAK SRC (3)
            //-------------------------------------------------
            case 10:
            {
                conversation.speakSource();
            }
            break;


            //-------------------------------------------------
            // SPEAK DEST (3)
            //-------------------------------------------------
            case 11:
            {
                conversation.speakDestination();
            }
            break;


            //-------------------------------------------------
            // SPEECH INPUT — SRC_LANGUAGE
            //-------------------------------------------------
            default:
            {
                ((TextView) conversation._$_findCachedViewById(
                        R.id.conversationSrcET
                )).setVisibility(View.VISIBLE);

                // The default branch has just shown the conversationSrcET view and starts
                // recognition in the source language; it serves every kind not matched above,
                // negative values included.
                String srcLanguage = conversation.srcLanguage;

                if (srcLanguage == null) {

                    Intrinsics.throwUninitializedPropertyAccessException(
                            "SRC_LANGUAGE"
                    );

                    throw null;
                }

                // Same prompt and 1200 as kind 1, but with srcSpeechRequestCode where kind 1
                // passes 0.
                conversation.startSpeechRecognition(
                        conversation,
                        srcLanguage,
                        conversation.getString(R.string.SPEAK_KEY),
                        1200,
                        conversation.srcSpeechRequestCode
                );
            }
            break;
        }
    }
}
