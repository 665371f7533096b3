package app.feature;

import photo.translate.language.translator.cameratranslation.SplashActivity;

/**
 * Shared Runnable that does nothing beyond reading SplashActivity's flag
 */
public final class SplashNoOpTask implements Runnable {
    
    // Shared instance
    public static final SplashNoOpTask INSTANCE = new SplashNoOpTask();
    
    @Override
    public final void run() {
        int i = SplashActivity.DEFAULT_FLAG;
    }
}
