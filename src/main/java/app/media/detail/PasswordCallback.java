package app.media.detail;

import java.util.List;

import l.n_2;
import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class PasswordCallback extends k_2 implements l_2 {
    public static final PasswordCallback INSTANCE = new PasswordCallback();

    public PasswordCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object password) {
        j_2.e((List) password, "password");
        return n_2.a;
    }
}
