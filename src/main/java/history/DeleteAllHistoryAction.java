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
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        HistoryViewModel viewModel;
        new DeleteAllHistoryAction(viewModel = this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        viewModel.historyDao.deleteAll();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.historyDao.deleteAll();
        return Unit.INSTANCE;
    }

    // The arity 2 given to the superclass matches the two-argument g.
    public DeleteAllHistoryAction(HistoryViewModel itemsViewModel, Continuation<? super DeleteAllHistoryAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = itemsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllHistoryAction(this.viewModel, (Continuation) continuation);
    }
}
