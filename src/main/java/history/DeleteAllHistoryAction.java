/*
 * Coroutine body that removes every history row through the view model's DAO and completes with
 * Unit. create makes a new instance holding the same view model for a new continuation.
 * invokeSuspend rethrows a failed incoming result before calling deleteAll, and invoke calls
 * deleteAll directly. On an already empty table it still completes with Unit.
 */
package history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "photo.translate.language.translator.cameratranslation.Room.ItemsViewModel$deleteAllHistories$1", f = "ItemsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAllHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        HistoryViewModel viewModel;
        new DeleteAllHistoryAction(viewModel = this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        viewModel.historyDao.deleteAll();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.historyDao.deleteAll();
        return Unit.INSTANCE;
    }

    // Only the view model is captured, because the whole table is cleared no matter which rows the
    // caller has loaded.
    public DeleteAllHistoryAction(HistoryViewModel itemsViewModel, Continuation<? super DeleteAllHistoryAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = itemsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllHistoryAction(this.viewModel, (Continuation) continuation);
    }
}
