package photo.translate.language.translator.cameratranslation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.Supplier;

import checks.Checks;

import runtime.Lambda;

/**
 * Lazily gives the activity's default ViewModel factory to ViewModelLazy.
 */
public final class ActivityViewModelFactoryProvider extends Lambda implements Supplier {
    public final ComponentActivity activity;

    @Override
    public Object get() {
        // Read on each call, so the activity must already be created when the view model is first
        // used.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Checks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ActivityViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
