/*
 * Coroutine body that inserts one History through the view model's DAO and returns the new row id
 * boxed as a Long. create copies the captured view model and history into a new instance bound to
 * the given continuation. invokeSuspend first rethrows a failed result and then inserts, while
 * invoke runs the same insert directly on the captured fields. The DAO insert is an ordinary
 * blocking call, so the thread it runs on is whatever thread the coroutine is dispatched to.
 */
package history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "photo.translate.language.translator.cameratranslation.Room.ItemsViewModel$addHistory$2", f = "ItemsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddHistorySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    public final History history;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        HistoryViewModel viewModel;
        History history;
        new AddHistorySuspend(viewModel = this.viewModel, history = this.history, continuation);
        ResultKt.throwOnFailure(Unit.INSTANCE);
        long id = viewModel.historyDao.insert(history);
        return new Long(id);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long id = this.viewModel.historyDao.insert(this.history);
        return new Long(id);
    }

    // The arity 2 given to SuspendLambda matches the two-argument Function2 form of scope and
    // completion.
    public AddHistorySuspend(HistoryViewModel itemsViewModel, History historyRoom, Continuation<? super AddHistorySuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = itemsViewModel;
        this.history = historyRoom;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddHistorySuspend(this.viewModel, this.history, (Continuation) continuation);
    }
}
