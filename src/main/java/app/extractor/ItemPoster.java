/*
 * Wraps a one-argument Kotlin function that forwards each ResourceData it receives to the results
 * live data of the MediaExtractor2 given to its constructor, then returns Unit.
 */
package app.extractor;

import app.resource.ResourceData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemPoster extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-ResourceData argument fails this cast, and a null one is rejected by the next
        // check.
        ResourceData it = (ResourceData) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        extractor.results.postValue(it);
        return Unit.INSTANCE;
    }

    public ItemPoster(MediaExtractor2 mediaExtractor2) {
        super(1);
        this.extractor = mediaExtractor2;
    }

    public final MediaExtractor2 extractor;
}
