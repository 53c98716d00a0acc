/*
 * Shows the download sheet like ShowMediaSheet, but on the URL-parse path, where the fragment is
 * reached through MediaWrapHandler, ParseUrlProgressAction and its ParseUrlContext. It is stored
 * as the fragment's pendingAction and run once the dialog yields media.
 */
package app.ui.search;

import androidx.fragment.app.FragmentManager;

import app.extractor.MediaCollection;
import app.dialog.download.DownloadSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMediaSheetDeferred extends Lambda<Unit> implements Function0<Unit> {
    public final MediaWrapHandler owner;
    public final MediaCollection mediaWrap;

    public ShowMediaSheetDeferred(MediaWrapHandler mediaWrapHandler, MediaCollection mediaCollection) {
        super(0);
        owner = mediaWrapHandler;
        mediaWrap = mediaCollection;
    }

    @Override
    public Unit invoke() {
        DownloadSheet value = owner.owner.scope.this$0.downloadSheet.getValue();
        FragmentManager childFragmentManager = owner.owner.scope.this$0.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Reached only for a collection that has media, since MediaWrapHandler checks this before
        // creating the action.
        value.showMedia(childFragmentManager, mediaWrap);
        return Unit.INSTANCE;
    }
}
