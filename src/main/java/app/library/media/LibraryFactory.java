package app.library.media;

import app.library.popup.LibraryAdapter;

import l.u.b.a;
import l.u.c.k_2;

public final class LibraryFactory extends k_2 implements a {
    public static final LibraryFactory INSTANCE = new LibraryFactory();

    public LibraryFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LibraryAdapter();
    }
}
