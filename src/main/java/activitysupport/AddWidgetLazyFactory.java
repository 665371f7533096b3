/*
 * Supplies AddWidgetActivity's two lazily created values, one instance per kind. invoke builds a
 * new object on every call, so how often that happens depends on the lazy holder that wraps this
 * factory.
 */
package activitysupport;

import androidx.lifecycle.ViewModelProvider;

import databinding.ActivityAddWidgetBinding;
import kotlin.jvm.functions.Function0;
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.AddWidgetActivity;
import viewmodels.AddWidgetViewModel;

/**
 * AddWidgetActivity's lazy values: kind 0 inflates its binding, kind 1 gets its view model.
 */
public final class AddWidgetLazyFactory implements Function0<Object> {
    private final AddWidgetActivity activity;
    private final int kind;

    public AddWidgetLazyFactory(AddWidgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 falls through to the view model branch.
        if (kind == 0) {
            return ActivityAddWidgetBinding.inflate(activity.getLayoutInflater());
        }
        // A ViewModelProvider scoped to the activity returns the same AddWidgetViewModel after
        // configuration changes.
        return new ViewModelProvider(activity).get(AddWidgetViewModel.class);
    }
}
