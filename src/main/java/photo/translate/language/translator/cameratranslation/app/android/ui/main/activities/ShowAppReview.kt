package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities

/** The local broadcast that asks for the in-app review, and its flag extra. */
object ShowAppReview {
    /**
     * A receiver must register this exact action string to get the request.
     */
    const val Broadcast = "photo.translate.language.translator.cameratranslation.SHOW_APP_REVIEW"
    const val SHOW = "show"
}
