package app.library.di;

import app.library.media.LibraryRepository;

import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase;

import l.u.b.p;
import l.u.c.j_2;
import l.u.c.k_2;
import l.u.c.v;

public final class LibraryRepositoryFactory extends k_2 implements p {

    public static final LibraryRepositoryFactory instance = new LibraryRepositoryFactory();

    @Override
    public Object invoke(Object receiverObject, Object parametersObject) {
        n.c.c.l.a receiver = (n.c.c.l.a) receiverObject;
        n.c.c.i.a parameters = (n.c.c.i.a) parametersObject;
        j_2.e(receiver, "$receiver");
        j_2.e(parameters, "it");
        return new LibraryRepository((AppDatabase) receiver.a(v.a(AppDatabase.class), null, null));
    }

    public LibraryRepositoryFactory() {
        super(2);
    }
}
