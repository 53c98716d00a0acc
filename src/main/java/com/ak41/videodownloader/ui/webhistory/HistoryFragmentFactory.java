/*
 * A no-argument function object whose every invoke call builds a new WebHistoryFragment. Its
 * shared INSTANCE feeds a Kotlin lazy holder, which calls it once on first access.
 */
package com.ak41.videodownloader.ui.webhistory;

import app.webhistory.WebHistoryFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryFragmentFactory extends Lambda implements Function0 {
    public static final HistoryFragmentFactory INSTANCE = new HistoryFragmentFactory();

    public HistoryFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WebHistoryFragment();
    }
}
