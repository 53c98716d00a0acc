package app.library.media;

import app.ads.lib.core.manager.interstitial.AdsHelper;
import app.media.ui.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Opens a tapped row's file, behind the interstitial gate.
public final class OpenHolder extends Lambda<Unit> implements Function2<Integer, MediaItem, Unit> {
    public final LibraryFragment fragment;

    public OpenHolder(LibraryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position, MediaItem mediaItem) {
        AdsHelper.getInstance().showInterstitial(fragment.requireActivity(), new OpenMediaAction(this, mediaItem));
        return Unit.INSTANCE;
    }
}
