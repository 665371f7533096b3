package app.feature;

import photo.translate.language.translator.cameratranslation.TranslationActivity;

/**
 * Shared Runnable that does nothing beyond touching TranslationActivity's launcher
 */
public final class NoOpTask implements Runnable {

    // Shared instance
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void run() {
        TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
    }
}
