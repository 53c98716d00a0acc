/*
 * Kotlin one-argument function object that forwards each ResourceData passed to invoke into its
 * extractor's results live data and returns Unit.
 */
package app.extractor;

import app.resource.ResourceData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValuePoster extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // A non-ResourceData argument fails this cast, and null is rejected by the check that
        // follows.
        ResourceData value = (ResourceData) obj;
        Intrinsics.checkNotNullParameter(value, "it");
        extractor.results.postValue(value);
        return Unit.INSTANCE;
    }

    public ValuePoster(MediaExtractor2 mediaExtractor2) {
        super(1);
        this.extractor = mediaExtractor2;
    }

    public final MediaExtractor2 extractor;



}
