package premium;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Hands a paywall's view-model lazy what it asks for: an odd kind the activity's ViewModelStore,
 * an even kind its default ViewModel factory (1 and 0 for Premium_1_Activity, 3 and 2 for
 * Premium_Dialog).
 */
public final class ViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Parity decides: kind 1 gets the store and kind 2 the factory. A negative odd kind gets
        // the factory, since -1 % 2 is -1.
        return kind % 2 == 1 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
    }
}
