package app.feature;

public final class DoneCallback extends cc.j_2 implements bc.a_2 {
    public final bc.a_2<tb.l_2> onDone;

    public DoneCallback(bc.a_2<tb.l_2> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object b() {
        bc.a_2<tb.l_2> callback = this.onDone;
        if (callback != null) {
            callback.b();
        }
        return tb.l_2.a;
    }
}
