/*
 * A no-argument function object whose every invoke call builds a new WhatsappFragment. Its shared
 * INSTANCE feeds a Kotlin lazy holder, which calls it once on first access.
 */
package com.ak41.videodownloader.ui.whatapp;

import app.media.save.WhatsappFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WhatsappFragmentFactory extends Lambda implements Function0 {
    public static final WhatsappFragmentFactory INSTANCE = new WhatsappFragmentFactory();

    public WhatsappFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WhatsappFragment();
    }
}
