/*
 * Kotlin one-argument function object that posts whatever ResourceData it receives to the results
 * live data of the MediaExtractor2 given to its constructor, and returns Unit.
 */
package app.extractor;

import app.resource.ResourceData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultPoster extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // A non-ResourceData argument fails this cast, and the next check rejects null.
        ResourceData resultData = (ResourceData) obj;
        Intrinsics.checkNotNullParameter(resultData, "resourceData");
        extractor.results.postValue( resultData);
        return Unit.INSTANCE;
    }

    public ResultPoster(MediaExtractor2 mediaExtractor2) {
        super(1);
        extractor = mediaExtractor2;
    }

    public final MediaExtractor2 extractor;
}
