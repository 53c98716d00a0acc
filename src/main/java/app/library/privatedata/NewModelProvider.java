/*
 * Supplies a new, empty LibraryAdapter each time it is invoked. The shared static instance holds
 * no state, so one object can serve every caller.
 */
package app.library.privatedata;

import app.library.popup.LibraryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewModelProvider extends Lambda<LibraryAdapter> implements Function0<LibraryAdapter> {
    public static final NewModelProvider instance = new NewModelProvider();

    public NewModelProvider() { super(0); }

    @Override // kotlin.jvm.functions.Function0
    public LibraryAdapter invoke() { return new LibraryAdapter(); }
}
