/*
 * Wraps an optional no-argument Kotlin callback as a Function0; invoke runs it when it is non-null
 * and always returns Unit.
 */
package app.feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class DoneCallback extends Lambda implements Function0 {
    public final Function0<Unit> onDone;

    public DoneCallback(Function0<Unit> onDone) {
        // The arity of 0 matches Function0.
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        Function0<Unit> callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
