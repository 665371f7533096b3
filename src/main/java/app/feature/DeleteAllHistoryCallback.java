/*
 * Callback that receives a yes/no answer and, on yes, starts deleting all history on a background
 * dispatcher through the settings screen's history view model. It is shaped as a one-argument
 * Kotlin function so it can be handed to code expecting such a callback.
 */
package app.feature;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;
import history.DeleteAllHistoryAction;
import history.HistoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import photo.translate.language.translator.cameratranslation.SettingsActivity;
import timber.log.Timber;

/**
 * The arity 1 passed to Lambda matches the single Boolean argument that invoke expects.
 */
public final class DeleteAllHistoryCallback extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public DeleteAllHistoryCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Timber.d("  delete all History    " + bool.booleanValue());
        // A false answer is only logged and nothing is deleted.
        if (bool.booleanValue()) {
            // The view model is taken from the activity's lazy holder, and a missing value throws
            // before any work is launched.
            HistoryViewModel value = (HistoryViewModel) this.activity.viewModel.getValue();
            Objects.requireNonNull(value);
            // The deletion runs on the IO dispatcher inside the view model's scope, so it is
            // cancelled if that view model is cleared before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(value), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteAllHistoryAction(value, null));
        }
        // Unit is returned on both branches, as a Kotlin function returning nothing must.
        return Unit.INSTANCE;
    }
}
