package app.setting.di;

import c.l.e.a.c.m_2;

import com.ak41.videodownloader.ui.setting.SettingViewModel;

import l.n_2;
import l.p.y;
import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;
import l.u.c.v;

import n.c.c.e.c_2;
import n.c.c.e.d;

public final class SettingModuleDefinition extends k_2 implements l_2 {
    public static final SettingModuleDefinition INSTANCE = new SettingModuleDefinition();

    public SettingModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        n.c.c.h.a module = (n.c.c.h.a) receiver;
        j_2.e(module, "$receiver");
        SettingViewModelCreator settingViewModelCreator = SettingViewModelCreator.INSTANCE;
        d options = module.a(false, false);
        n.c.c.j.a qualifier = module.a;
        y secondaryTypes = y.f;
        n.c.c.e.a definition = new n.c.c.e.a<>(qualifier, v.a(SettingViewModel.class), null, settingViewModelCreator, c_2.Factory, secondaryTypes, options, null, 128, null);
        m_2.e(module.c, definition);
        m_2.C0(definition);
        return n_2.a;
    }
}
