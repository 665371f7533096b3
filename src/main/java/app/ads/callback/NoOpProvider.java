/*
 * Kotlin Function0 that does nothing and returns Unit; ClickHandler wraps its single shared
 * INSTANCE in a DoneCallback for the rewarded-ad request.
 */
package app.ads.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;


public final class NoOpProvider implements Function0 {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public final Object invoke() {
        String str = SubscriptionAutoDetectActivity.sourceScreen;
        return Unit.INSTANCE;
    }
}
