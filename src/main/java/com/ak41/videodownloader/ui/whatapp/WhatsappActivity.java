/*
 * Supplies the wrapper activity with a WhatsappFragment kept in a Kotlin lazy holder, so every
 * createFragment call returns the same instance, built on first use.
 */
package com.ak41.videodownloader.ui.whatapp;

import androidx.fragment.app.Fragment;

import app.media.save.WhatsappFragment;
import app.ui.activity.WrapperActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WhatsappActivity extends WrapperActivity {

    public final Lazy fragment = LazyKt.lazy(WhatsappFragmentFactory.INSTANCE);

    static {
        new Companion(null);
    }

    @Override
    public Fragment createFragment() {
        // The cast checks at runtime that the lazy value produced by the factory is a
        // WhatsappFragment.
        return (WhatsappFragment) fragment.getValue();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }
}
