package app.setting.di;

import com.ak41.videodownloader.ui.setting.SettingViewModel;

import l.u.b.p;
import l.u.c.j_2;
import l.u.c.k_2;

public final class SettingViewModelCreator extends k_2 implements p {
    public static final SettingViewModelCreator INSTANCE = new SettingViewModelCreator();

    public SettingViewModelCreator() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        n.c.c.l.a scope = (n.c.c.l.a) receiver;
        n.c.c.i.a params = (n.c.c.i.a) parameters;
        j_2.e(scope, "$receiver");
        j_2.e(params, "it");
        return new SettingViewModel();
    }
}
