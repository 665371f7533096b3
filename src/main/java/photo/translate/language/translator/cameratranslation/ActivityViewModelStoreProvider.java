package photo.translate.language.translator.cameratranslation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.Supplier;

import checks.Checks;

import runtime.Lambda;

/**
 * Lazily gives the activity's ViewModelStore, so the view model is scoped to this activity.
 */
public final class ActivityViewModelStoreProvider extends Lambda implements Supplier {
    public final ComponentActivity activity;

    @Override
    public Object get() {
        // Throws if called before the activity is attached to the application.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Checks.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
