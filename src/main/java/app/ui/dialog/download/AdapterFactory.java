/*
 * Kotlin no-argument function object whose single shared instance builds a new
 * DownloadQualityAdapter on each call; DownloadVideoDialog uses it to create its lazy adapter.
 */
package app.ui.dialog.download;

import app.ui.dialog.DownloadQualityAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<DownloadQualityAdapter> implements Function0<DownloadQualityAdapter> {
    public static final AdapterFactory instance = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final DownloadQualityAdapter invoke() {
        return new DownloadQualityAdapter();
    }
}
