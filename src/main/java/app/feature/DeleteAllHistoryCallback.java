package app.feature;

import java.util.Objects;

import coroutines.CoroutineBuilder;
import dispatchers.CoroutineContexts;
import functions.Converter;
import history.DeleteAllHistoryAction;
import history.HistoryViewModel;
import lambdas.FunctionBase;
import logging.Logger;
import photo.translate.language.translator.cameratranslation.SettingsActivity;
import results.EmptyResult;

public final class DeleteAllHistoryCallback extends FunctionBase implements Converter {
    public final SettingsActivity activity;

    public DeleteAllHistoryCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Only true starts the delete-all job; false is logged and does nothing else.
     */
    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Logger.log("  delete all History    " + bool.booleanValue());
        if (bool.booleanValue()) {
            // The view model is taken from the activity's LiveData, and a missing value throws
            // before any work is launched.
            HistoryViewModel value = (HistoryViewModel) this.activity.viewModel.getValue();
            Objects.requireNonNull(value);
            CoroutineBuilder.launch(androidx.activity.i_2.c(value), CoroutineContexts.background, 0, new DeleteAllHistoryAction(value, null), 2, null);
        }
        // It always returns the shared empty result, whichever way the answer went.
        return EmptyResult.INSTANCE;
    }
}
