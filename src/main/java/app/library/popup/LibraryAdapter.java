package app.library.popup;

// The list adapter under the name the fragments' factories create it by.
public final class LibraryAdapter extends MediaListAdapter {
}
