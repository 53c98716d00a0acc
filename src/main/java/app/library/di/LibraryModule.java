package app.library.di;

import c.l.e.a.c.m_2;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import app.library.media.LibraryRepository;

import l.n_2;
import l.p.y;
import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;
import l.u.c.v;

import n.c.c.e.d;

public final class LibraryModule {
    public static final n.c.c.h.a module = m_2.q0(false, false, LibraryModuleDefinition.instance, 3);

    public static final class LibraryModuleDefinition extends k_2 implements l_2 {

        public static final LibraryModuleDefinition instance = new LibraryModuleDefinition();

        @Override
        public Object invoke(Object obj) {
            n.c.c.h.a receiver = (n.c.c.h.a) obj;
            j_2.e(receiver, "$receiver");
            LibraryRepositoryFactory libraryRepositoryFactory = LibraryRepositoryFactory.instance;
            d repositoryOptions = receiver.a(false, false);
            n.c.c.j.a repositoryQualifier = receiver.a;
            n.c.c.e.c_2 singleKind = n.c.c.e.c_2.Single;
            n.c.c.e.a repositoryDefinition = new n.c.c.e.a<>(repositoryQualifier, v.a(LibraryRepository.class), null, libraryRepositoryFactory, singleKind, y.f, repositoryOptions, null, 128, null);
            m_2.e(receiver.c, repositoryDefinition);
            LibraryViewModelFactory libraryViewModelFactory = LibraryViewModelFactory.instance;
            d viewModelOptions = receiver.a(false, false);
            n.c.c.j.a viewModelQualifier = receiver.a;
            n.c.c.e.c_2 factoryKind = n.c.c.e.c_2.Factory;
            n.c.c.e.a viewModelDefinition = new n.c.c.e.a<>(viewModelQualifier, v.a(LibraryViewModel.class), null, libraryViewModelFactory, factoryKind, y.f, viewModelOptions, null, 128, null);
            m_2.e(receiver.c, viewModelDefinition);
            m_2.C0(viewModelDefinition);
            return n_2.a;
        }

        public LibraryModuleDefinition() {
            super(1);
        }
    }
}
