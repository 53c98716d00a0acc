/*
 * Zero-argument callback that marks the library fragment's view model as having its conversion
 * cancelled. It reaches the fragment through ShowProgressAction, that action's parent and its
 * holder.
 */
package app.library.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShowProgressAction parent;

    public EnableFlagAction(ShowProgressAction showProgressAction) {
        super(0);
        this.parent = showProgressAction;
    }

    @Override
    public Unit invoke() {
        LibraryFragment libraryFragment = this.parent.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        // Only the flag is set here, and nothing is stopped directly, so whatever reads
        // isConvertCancelled decides what a cancel does.
        libraryFragment.getViewModel().isConvertCancelled = true;
        return Unit.INSTANCE;
    }
}
