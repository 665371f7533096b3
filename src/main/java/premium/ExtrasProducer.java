package premium;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Hands a paywall's view-model lazy the activity's default creation extras (kind 0 for
 * Premium_1_Activity, 1 for Premium_Dialog).
 */
public final class ExtrasProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read on each call, which comes when the lazy first builds the view model.
        return activity.getDefaultViewModelCreationExtras();
    }
}
