package photo.translate.language.translator.cameratranslation;

import functions.Supplier;

import runtime.Lambda;

import base.Unit;

/**
 * Wraps a callback that may be null; get() always returns Unit and calls the callback only when
 * one is present.
 */
public final class OptionalAdCallback extends Lambda implements Supplier {
    public final Supplier<Unit> callback;

    @Override
    public Object get() {
        Supplier<Unit> callback = this.callback;
        if (callback != null) {
            callback.get();
        }
        return Unit.INSTANCE;
    }

    public OptionalAdCallback(Supplier<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
