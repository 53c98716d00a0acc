package app.library.media;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

public final class NoOpAction extends k_2 implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return n_2.a;
    }
}
