package photo.translate.language.translator.cameratranslation;

/**
 * The build's constants, as the Android build writes them: a release build of the app's package.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "photo.translate.language.translator.cameratranslation";

    private BuildConfig() {
    }
}
