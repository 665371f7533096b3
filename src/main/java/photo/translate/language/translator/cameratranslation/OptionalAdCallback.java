package photo.translate.language.translator.cameratranslation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Wraps a callback that may be null; invoke() always returns Unit and calls the callback only when
 * one is present.
 */
public final class OptionalAdCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public OptionalAdCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
