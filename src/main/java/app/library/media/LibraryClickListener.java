/*
 * One click listener class serves two views of the library fragment, told apart by the index given
 * at construction. In both cases the target object is cast to LibraryFragment.
 */
package app.library.media;

import android.view.View;

public final class LibraryClickListener implements View.OnClickListener {
    /**
     * Chooses the behaviour in onClick; only the values 0 and 1 are handled.
     */
    public final int index;
    public final Object target;

    public LibraryClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    // index 0 toggles the selection of all items, index 1 calls onBackPressed()
    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                ((LibraryFragment) this.target).onBackPressed();
            } else {
                throw null;
            }
        } else {
            LibraryFragment libraryFragment = (LibraryFragment) this.target;
            LibraryFragment.Companion companion = LibraryFragment.companion;
            // A partly selected list does not count as all selected, so one click on it selects
            // everything and a second click clears it.
            if (libraryFragment.getAdapter().isAllSelected()) {
                ((LibraryFragment) this.target).getAdapter().deselectAll();
            } else {
                ((LibraryFragment) this.target).getAdapter().selectAll();
            }
        }
    }
}
