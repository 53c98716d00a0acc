/*
 * Deferred action that shows the download sheet for one media collection on the search fragment's
 * child fragment manager. It reaches the fragment through the MediaWrapCallback and
 * ParseUrlContext that created it.
 */
package app.ui.search;

import androidx.fragment.app.FragmentManager;

import app.extractor.MediaCollection;
import app.dialog.download.DownloadSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMediaSheet extends Lambda<Unit> implements Function0<Unit> {
    public final MediaWrapCallback owner;
    public final MediaCollection mediaWrap;

    public ShowMediaSheet(MediaWrapCallback mediaWrapCallback, MediaCollection mediaCollection) {
        super(0);
        owner = mediaWrapCallback;
        mediaWrap = mediaCollection;
    }

    @Override
    public Unit invoke() {
        DownloadSheet value = owner.owner.this$0.downloadSheet.getValue();
        FragmentManager childFragmentManager = owner.owner.this$0.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Using the child manager ties the sheet to the search fragment rather than the activity.
        value.showMedia(childFragmentManager, mediaWrap);
        return Unit.INSTANCE;
    }
}
