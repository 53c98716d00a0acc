package app.library.media;

import app.media.ui.MediaItem;

import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import l.n_2;
import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class RenameMediaAction extends k_2 implements l_2 {
    public final RenameHolder parent;

    public RenameMediaAction(RenameHolder renameHolder) {
        super(1);
        this.parent = renameHolder;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        j_2.e(str, "newFileName");
        LibraryFragment libraryFragment = this.parent.holder.fragment;
        LibraryFragment.Companion companion = LibraryFragment.companion;
        LibraryViewModel viewModel = libraryFragment.getViewModel();
        MediaItem mediaItem = this.parent.mediaItem;
        if (viewModel != null) {
            j_2.e(str, "newName");
            j_2.e(mediaItem, "mediaItem");
            c.b.a.b0.d.K(new RenameFileCoroutine(viewModel, str, mediaItem, null));
            return n_2.a;
        }
        throw null;
    }
}
