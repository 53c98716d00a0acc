/*
 * Zero-argument factory that returns a new LibraryAdapter on every call; the shared INSTANCE holds
 * no state, so one object serves every caller.
 */
package app.library.media;

import app.library.popup.LibraryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LibraryFactory extends Lambda<LibraryAdapter> implements Function0<LibraryAdapter> {
    public static final LibraryFactory INSTANCE = new LibraryFactory();

    public LibraryFactory() {
        super(0);
    }

    @Override
    public LibraryAdapter invoke() {
        return new LibraryAdapter();
    }
}
