/*
 * Result callback for an extracted media collection. It stores a ShowMediaSheet action in the
 * search fragment's pendingAction, runs it right away, then sets the fragment's download state to
 * true.
 */
package app.ui.search;

import app.extractor.MediaCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaWrapCallback extends Lambda<Unit> implements Function1<MediaCollection, Unit> {
    public final ParseUrlContext owner;

    public MediaWrapCallback(ParseUrlContext searchFragmentRef) {
        super(1);
        owner = searchFragmentRef;
    }

    @Override
    public Unit invoke(MediaCollection mediaCollection) {
        MediaCollection mediaWrap = mediaCollection;
        Intrinsics.checkNotNullParameter(mediaWrap, "mediaWrap");
        owner.this$0.pendingAction = new ShowMediaSheet(this, mediaWrap);
        // The action is read back from the field rather than the new object, so whatever
        // pendingAction holds at this point is what runs.
        Function0<Unit> action = owner.this$0.pendingAction;
        if (action != null) {
            action.invoke();
        }
        owner.this$0.updateDownloadState(true);
        return Unit.INSTANCE;
    }
}
