package history;

import functions.p_2;

import play.core.protocol.r_2;

import app.util.l_2;

import app.coroutine.d_2;

import xb.h_2;

@xb.e_2(c = "photo.translate.language.translator.cameratranslation.Room.ItemsViewModel$deleteHistory$1", f = "ItemsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteHistoryItemAction extends h_2 implements p_2 {
    public final HistoryViewModel viewModel;
    public final History history;

    @Override
    public Object g(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        HistoryViewModel viewModel;
        History history;
        new DeleteHistoryItemAction(viewModel = this.viewModel, history = this.history, continuation);
        l_2 unit = l_2.a;
        r_2.p(unit);
        viewModel.historyDao.delete(history);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        r_2.p(obj);
        this.viewModel.historyDao.delete(this.history);
        return l_2.a;
    }

    // The arity 2 given to the superclass matches the two-argument g.
    public DeleteHistoryItemAction(HistoryViewModel itemsViewModel, History historyRoom, d_2<? super DeleteHistoryItemAction> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = itemsViewModel;
        this.history = historyRoom;
    }

    @Override
    public final d_2<l_2> c(Object obj, d_2<?> continuation) {
        return (d_2<l_2>) (d_2) new DeleteHistoryItemAction(this.viewModel, this.history, (d_2) continuation);
    }
}
