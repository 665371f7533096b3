package history;

import functions.p_2;

import play.core.protocol.r_2;

import app.util.l_2;

import app.coroutine.d_2;

import xb.h_2;

@xb.e_2(c = "photo.translate.language.translator.cameratranslation.Room.ItemsViewModel$addHistory$2", f = "ItemsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddHistorySuspend extends h_2 implements p_2 {
    public final HistoryViewModel viewModel;
    public final History history;

    @Override
    public Object g(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        HistoryViewModel viewModel;
        History history;
        new AddHistorySuspend(viewModel = this.viewModel, history = this.history, continuation);
        r_2.p(l_2.a);
        long id = viewModel.historyDao.insert(history);
        return new Long(id);
    }

    @Override
    public final Object j(Object obj) {
        r_2.p(obj);
        long id = this.viewModel.historyDao.insert(this.history);
        return new Long(id);
    }

    // The arity 2 given to the superclass matches the two-argument g.
    public AddHistorySuspend(HistoryViewModel itemsViewModel, History historyRoom, d_2<? super AddHistorySuspend> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = itemsViewModel;
        this.history = historyRoom;
    }

    // Returns a copy bound to the new continuation; the first argument is ignored.
    @Override
    public final d_2<l_2> c(Object obj, d_2<?> continuation) {
        return (d_2<l_2>) (d_2) new AddHistorySuspend(this.viewModel, this.history, (d_2) continuation);
    }
}
