package app.ads.callback;

import functions.Supplier;

import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

import types.UnitValue;

public final class NoOpProvider implements Supplier {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public final Object get() {
        // Reads the static field but returns only the unit value, so the supplier has no effect.
        String str = SubscriptionAutoDetectActivity.sourceScreen;
        return UnitValue.INSTANCE;
    }
}
