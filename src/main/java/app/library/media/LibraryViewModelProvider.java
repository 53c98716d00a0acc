package app.library.media;

import androidx.fragment.app.Fragment;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import l.u.b.a;
import l.u.c.k_2;

public final class LibraryViewModelProvider extends k_2 implements a {
    public final Fragment fragment;
    public final n.c.c.j.a qualifier;
    public final a parameters;
    public final a storeOwner;
    public final a extras;

    public LibraryViewModelProvider(Fragment fragment2, n.c.c.j.a qualifier2, a aVar, a aVar2, a aVar3) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = qualifier2;
        this.parameters = aVar;
        this.storeOwner = aVar2;
        this.extras = aVar3;
    }

    @Override
    public Object invoke() {
        return c.l.e.a.c.m_2.a0(this.fragment, this.qualifier, this.parameters, this.storeOwner, l.u.c.v.a(LibraryViewModel.class), this.extras);
    }
}
