package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities

/** Keys the typing screen uses for copied text and a speech screen's answer. */
object AppConstants {
    /**
     * These values are the extra keys; changing one affects senders and readers alike.
     */
    const val COPIED_TEXT = "copied_text"
    const val SPEECH_COMPLETED = "speech_completed"
    const val SPEECH_TEXT = "speech_text"
}
