package app.library.di;

import app.library.media.LibraryRepository;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import l.u.b.p;
import l.u.c.j_2;
import l.u.c.k_2;
import l.u.c.v;

public final class LibraryViewModelFactory extends k_2 implements p {

    public static final LibraryViewModelFactory instance = new LibraryViewModelFactory();

    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        n.c.c.l.a receiver = (n.c.c.l.a) receiverObject;
        n.c.c.i.a parameters = (n.c.c.i.a) parametersObject;
        j_2.e(receiver, "$receiver");
        j_2.e(parameters, "it");
        return new LibraryViewModel(
            (LibraryRepository) receiver.a(v.a(LibraryRepository.class), null, null));
    }

    public LibraryViewModelFactory() {
        super(2);
    }
}
