/*
 * Coroutine body that deletes one History through the view model's DAO and completes with Unit.
 * The DAO receives the whole object, so which row disappears depends on how the DAO matches it,
 * not on this class. create copies the captured view model and history into a new instance for a
 * new continuation. invokeSuspend rethrows a failed incoming result before deleting, and invoke
 * performs the delete directly.
 */
package history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "photo.translate.language.translator.cameratranslation.Room.ItemsViewModel$deleteHistory$1", f = "ItemsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteHistoryItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    public final History history;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        HistoryViewModel viewModel;
        History history;
        new DeleteHistoryItemAction(viewModel = this.viewModel, history = this.history, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        viewModel.historyDao.delete(history);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With HistoryDaoImpl, a History whose id matches no row deletes nothing and the coroutine
        // still ends with Unit.
        this.viewModel.historyDao.delete(this.history);
        return Unit.INSTANCE;
    }

    public DeleteHistoryItemAction(HistoryViewModel itemsViewModel, History historyRoom, Continuation<? super DeleteHistoryItemAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = itemsViewModel;
        this.history = historyRoom;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteHistoryItemAction(this.viewModel, this.history, (Continuation) continuation);
    }
}
