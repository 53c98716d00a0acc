/*
 * Runs a suspend-lambda body that turns an image payload from a LinkInfo into a MediaCollection
 * holding one MediaItem per image link, then posts the result to the extractor's results live
 * data. ImageInfos.factory parses the payload, and each link becomes a JPG image MediaInfo under a
 * unique name derived from the source's site. Whether parsing succeeds or throws, the extractor's
 * currentUrl is set to an empty string afterwards. invoke and create each build a new instance
 * bound to the same extractor and source, and the body finishes without suspending.
 */
package app.extractor;

import app.download.notify.StorageUtils;
import app.media.imageinfo.ImageInfo;
import app.media.imageinfo.ImageInfos;
import app.media.ui.MediaType;
import app.resource.ResourceData;
import app.util2.StringHelper;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ak41.videodownloader.module.script.MediaExtractor$loadImageFacebook$1", f = "MediaExtractor.kt", l = {}, m = "invokeSuspend")
public final class LoadFacebookImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Continuation) obj2, "completion");
        LoadFacebookImageCoroutine loadFacebookImageCoroutine = new LoadFacebookImageCoroutine(extractor, source, (Continuation) obj2);
        return loadFacebookImageCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try{
            source.toString();
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

            // getLink() is handed to the parser as-is. Its imageLinks list drives the loop below,
            // and a parse failure skips straight to the error branch, so no partial collection is
            // posted.
            ImageInfo  imageInfo = ImageInfos.factory.parse(source.getLink());
            // If imageLinks is empty, the loop adds nothing and this collection is posted
            // unchanged as a success.
            MediaCollection mediaCollection = new MediaCollection(null, 1, null);
            Iterator it = imageInfo.imageLinks.iterator();
            while (it.hasNext()){
                // A fresh name is generated for each link. The same name labels both the MediaItem
                // and its MediaInfo, so items and media stay paired one to one.
                String nameVideo = StorageUtils.createUniqueName(source.getSite());
                MediaItem mediaItem = new MediaItem(null, nameVideo, null, null, 13, null);
                String item = (String) it.next();
                // The timestamp is read per image, so images in one collection can carry slightly
                // different times.
                long currentTimeMillis = System.currentTimeMillis();
                // The image link fills both the third and fifth arguments, and the extension and
                // type are fixed to JPG and IMAGE whatever the link points to.
                MediaInfo mediaInfo = new MediaInfo(nameVideo, null, item, "", item, MediaExtension.JPG, MediaType.IMAGE, currentTimeMillis, 0, -1, false, false, "");
                mediaItem.addMedia(mediaInfo);
                mediaCollection.addItem(mediaItem);
            }

            extractor.results.postValue(ResourceData.companion.success(mediaCollection));
            // currentUrl is cleared here on success and again in the catch, so it is empty after
            // every run of this body.
            extractor.currentUrl = "";


        }catch (Exception e){
            // The error posted below carries null data, the exception's text and the exception.
            StackTraceElement[] stackTraceElementArr = StringHelper.stackTraceOfException(e);
            StackTraceElement stackTraceElement2 = stackTraceElementArr[1];
            extractor.results.postValue(ResourceData.companion.error(null, e.toString(), e));
            extractor.currentUrl = "";
        }

        return Unit.INSTANCE;
    }

    public LoadFacebookImageCoroutine(MediaExtractor2 mediaExtractor2, LinkInfo linkInfo, Continuation continuation) {
        super(2, continuation);
        extractor = mediaExtractor2;
        source = linkInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation<Unit> loadFacebookImageCoroutine = (Continuation<Unit>) (Continuation) new LoadFacebookImageCoroutine(extractor, source, continuation);
        return loadFacebookImageCoroutine;
    }

    public final MediaExtractor2 extractor;
    public final LinkInfo source;


}
