/*
 * Runs a suspend-lambda body that parses the JSON text carried in a LinkInfo into a
 * MediaCollection with Gson and posts the outcome to the extractor's results live data. The
 * outcome is posted either way: success with the collection, or error with the exception. invoke
 * and create each build a fresh instance bound to the same extractor and source, and invoke then
 * runs the body at once. The body has no suspension points, so it completes within the first
 * invokeSuspend call and returns Unit.
 */
package app.extractor;

import app.resource.ResourceData;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ak41.videodownloader.module.script.MediaExtractor$loadVideoDailymotion$1", f = "MediaExtractor.kt", l = {}, m = "invokeSuspend")
public final class LoadDailymotionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Continuation) obj2, "completion");
        LoadDailymotionCoroutine loadDailymotionCoroutine = new LoadDailymotionCoroutine(extractor, source, (Continuation) obj2);
        return loadDailymotionCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resume value is a failure result, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);

        try {
            // getLink() is parsed directly as JSON text, not fetched as a URL. Malformed JSON, or
            // JSON that does not fit MediaCollection, throws and lands in the catch. A null link
            // makes Gson return null, which is then posted as a success with no collection.
            MediaCollection mediaCollection = (MediaCollection) new Gson().fromJson(source.getLink(), MediaCollection.class);
            extractor.results.postValue(ResourceData.companion.success(mediaCollection));
        }catch (Exception e){
            String msgError = e.toString();
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
            extractor.results.postValue(ResourceData.companion.error(null, msgError, e));
        }

        return Unit.INSTANCE;
    }

    public LoadDailymotionCoroutine(MediaExtractor2 mediaExtractor2, LinkInfo linkInfo, Continuation continuation) {
       super(2, continuation);
        extractor = mediaExtractor2;
        source = linkInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation<Unit> loadDailymotionCoroutine = (Continuation<Unit>) (Continuation) new LoadDailymotionCoroutine(extractor, source, continuation);
        return loadDailymotionCoroutine;
    }

    public final MediaExtractor2 extractor;
    public final LinkInfo source;


}
