/*
 * Hosts a MediaDetailFragment for showing an image, through the fragment-wrapping base activity.
 * createIntent builds the launch intent with the media item attached. createFragment hands the
 * base class a single lazily built fragment. findCachedView memoizes findViewById lookups by id.
 */
package com.ak41.videodownloader.ui.detailmedia.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.media.detail.MediaDetailFragment;
import app.media.ui.MediaItem;
import app.ui.activity.WrapperActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageDetailActivity extends WrapperActivity {

    public static final class Companion {
        public Companion() {
        }
    }
    public static final Companion companion = new Companion();

    public static Intent createIntent(Context context, MediaItem media) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        // Stored under the key "extra_media_info". MediaItem must satisfy one of Intent's putExtra
        // overloads.
        intent.putExtra("extra_media_info", media);
        return intent;
    }
    public HashMap viewCache2;

    /**
     * Built once on the first getValue, so repeated createFragment calls return the same fragment
     * instance.
     */
    public final Lazy fragment = LazyKt.lazy(FragmentFactory.INSTANCE);

    public static final class FragmentFactory extends Lambda implements Function0 {
        public static final FragmentFactory INSTANCE = new FragmentFactory();

        public FragmentFactory() {
            super(0);
        }

        @Override
        public MediaDetailFragment invoke() {
            MediaDetailFragment detailFragment = new MediaDetailFragment();
            // The fragment starts with an empty Bundle, not the intent extras.
            detailFragment.setArguments(new Bundle());
            return detailFragment;
        }
    }


    @Override
    public Fragment createFragment() {
        return (MediaDetailFragment) fragment.getValue();
    }

    public View findCachedView(int id) {
        // The map is created on the first lookup. A miss is stored even when findViewById returns
        // null, but because get then returns null, that id is looked up again next time.
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        View view = (View) this.viewCache2.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache2.put(id, findViewById);
        return findViewById;
    }
}
