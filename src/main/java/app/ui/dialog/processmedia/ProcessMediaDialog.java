/*
 * Shows a bottom sheet with a progress bar and the page title while a media link is resolved, then
 * passes the result to a callback and closes. onCreateView binds the layout. onViewCreated reads a
 * WebDownloadInfo from the arguments and starts a background load, either on the
 * ProgressMediaViewModel or through the view model's MediaExtractor2 according to the site type.
 * It then observes the view model's resultLiveData. A non-null MediaCollection there has its lists
 * sorted and goes to onResult; a null one shows an error toast instead.
 */
package app.ui.dialog.processmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.extractor.LinkInfo;
import app.extractor.MediaCollection;
import app.extractor.MediaExtractor2;
import app.extractor.MediaItem;
import app.extractor.VideoMedia;
import app.extractor.ItemPoster;
import app.extractor.ResultPoster;
import app.extractor.ValuePoster;
import app.extractor.LoadFacebookImageCoroutine;
import app.extractor.LoadInstagramTask;
import app.extractor.LoadVimeoTask;
import app.extractor.LoadTwitterPostTask;
import app.extractor.LoadTwitterImageTask;
import app.extractor.LoadDailymotionCoroutine;
import app.extractor.LoadTiktokTask;
import app.extractor.LoadLiveLeakTask;
import app.extractor.LoadImdbVideoTask;
import app.extractor.LoadVliveTask;
import app.extractor.LoadXVideosTask;
import app.extractor.LoadPornHubTask;
import app.extractor.LoadTube8Task;
import app.extractor.LoadYouPornTask;
import app.extractor.LoadCommonVideoTask;
import app.extractor.LoadTumblrImageTask;
import app.extractor.LoadTumblrVideoTask;
import app.video.extractor.PornHdMediaInfoCoroutine;
import app.video.extractor.PinterestVideoInfoCoroutine;
import app.video.extractor.PinterestImageInfoCoroutine;
import app.media.util.VideoUtilsKt;
import app.support.OutlineSupport;
import app.ui.ToastHelper;
import app.ui.ToastDuration;
import app.resource.ResourceData;
import app.ui.binding.ConstraintProgressBinding;
import download.progress.WebDownloadInfo;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.widget.dialogdownload.progress_media.ProgressMediaViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessMediaDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set from the fragment arguments in onViewCreated; when it is null the sheet dismisses itself
     * without starting any load.
     */
    public WebDownloadInfo downloadInfo;
    /**
     * Assigned in onCreateView and read in onViewCreated, so the view must be created before it is
     * used; reading it unset throws an uninitialized-property exception.
     */
    public ConstraintProgressBinding mViewBinding;
    /**
     * Resolved on first getValue in onViewCreated, not at construction; LazyThreadSafetyMode.NONE
     * does no locking, which relies on the lifecycle callbacks that read it all running on the
     * main thread.
     */
    public final Lazy viewModel;
    /**
     * May stay null, for example when the no-argument constructor is used; the result is then
     * dropped but the sheet still dismisses.
     */
    public Function1<? super MediaCollection, Unit> onResult;

    public ProcessMediaDialog() {
        FragmentViewModelOwner ownerProducer = new FragmentViewModelOwner(this);
        // The factory holds this fragment and the owner producer, so the Koin lookup happens only
        // when viewModel is first read.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, null, ownerProducer, null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.dialog_process_media, viewGroup, false);
        // missingId is updated before each lookup, so if a lookup returns null the exception names
        // that view; for example, a missing tvTitleWeb leaves it set to R.id.tvTitleWeb.
        int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.tvTitleWeb;
            TextView tvTitleWeb = (TextView) view.findViewById(R.id.tvTitleWeb);
            if (tvTitleWeb != null) {
                missingId = R.id.viewBar;
                View viewBar = view.findViewById(R.id.viewBar);
                if (viewBar != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    ConstraintProgressBinding inflate = new ConstraintProgressBinding((ConstraintLayout) view, progressBar, tvTitleWeb, viewBar);
                    Intrinsics.checkNotNullExpressionValue(inflate, "DialogProcessMediaBindin…flater, container, false)");
                    this.mViewBinding = inflate;
                    return inflate.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails fast when the layout lacks a required child, rather than failing later with an
        // unexplained null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        WebDownloadInfo webDownloadInfo;
        if (arguments != null) {
            // "arg_progress_info" must match the key used by whoever builds this fragment's
            // arguments; a missing key yields null here.
            webDownloadInfo = (WebDownloadInfo) arguments.getParcelable("arg_progress_info");
        } else {
            webDownloadInfo = null;
        }
        this.downloadInfo = webDownloadInfo;
        if (webDownloadInfo != null) {
            ConstraintProgressBinding constraintProgressBinding = this.mViewBinding;
            // Only reachable if onViewCreated runs without onCreateView having set the binding.
            if (constraintProgressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            TextView textView = constraintProgressBinding.tvTitleWeb;
            Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvTitleWeb");
            textView.setText(webDownloadInfo.title);
            ProgressMediaViewModel progressMediaViewModel = (ProgressMediaViewModel) this.viewModel.getValue();
            MediaExtractor2.VideoSource videoSource = webDownloadInfo.webType;
            LinkInfo linkInfo = webDownloadInfo.info;
            Objects.requireNonNull(progressMediaViewModel);
            Intrinsics.checkNotNullParameter(videoSource, "webType");
            Intrinsics.checkNotNullParameter(linkInfo, "info");
            // VideoMedia links skip the extractor's per-site dispatch and go straight to a
            // coroutine on the view model.
            if (linkInfo instanceof VideoMedia) {
                VideoMedia videoMedia = (VideoMedia) linkInfo;
                VideoUtilsKt.launchBackground(new LoadVideoMediaCoroutine(progressMediaViewModel, videoMedia, null));
            } else {
                MediaExtractor2 extractor = progressMediaViewModel.extractor;
                Objects.requireNonNull(extractor);
                Intrinsics.checkNotNullParameter(videoSource, "webType");
                Intrinsics.checkNotNullParameter(linkInfo, "data");
                StackTraceElement caller = new Throwable().getStackTrace()[1];
                // Only load when the link differs from the one requested last.
                if (!Intrinsics.areEqual(linkInfo.getUrl(), extractor.currentUrl)) {
                    StackTraceElement loadCaller = OutlineSupport.stackTrace()[1];
                    // currentUrl is recorded before any loader starts, so it is stored even when
                    // the type falls to the default branch and nothing is launched; a later
                    // request for the same URL then starts no load either.
                    extractor.currentUrl = linkInfo.getUrl();
                    MediaExtractor2.LoadRequest linkRequest = new MediaExtractor2.LoadRequest(videoSource, linkInfo);
                    Intrinsics.checkNotNullParameter(linkRequest, "requestLink");
                    MediaExtractor2.VideoSource requestType = linkRequest.type;
                    LinkInfo data = linkRequest.data;
                    String message = "load " + data;
                    StackTraceElement requestCaller = new Throwable().getStackTrace()[1];
                    // Dispatch uses the enum ordinal, so reordering VideoSource constants changes
                    // which loader runs; ordinal 0 and any value above 20 reach default and launch
                    // nothing.
                    switch (requestType.ordinal()) {
                        case 1:
                            VideoUtilsKt.launchBackground(new LoadFacebookImageCoroutine(extractor, data, null));
                            break;
                        case 2:
                            VideoUtilsKt.launchBackground(new LoadInstagramTask(extractor, data, null));
                            break;
                        case 3:
                            VideoUtilsKt.launchBackground(new LoadVimeoTask(extractor, data, null));
                            break;
                        case 4:
                            VideoUtilsKt.launchBackground(new LoadTwitterPostTask(extractor, data, null));
                            break;
                        case 5:
                            VideoUtilsKt.launchBackground(new LoadTwitterImageTask(extractor, data, null));
                            break;
                        case 6:
                            VideoUtilsKt.launchBackground(new LoadDailymotionCoroutine(extractor, data, null));
                            break;
                        case 7:
                            VideoUtilsKt.launchBackground(new LoadTiktokTask(extractor, data, null));
                            break;
                        case 8:
                            VideoUtilsKt.launchBackground(new LoadLiveLeakTask(extractor, data, null));
                            break;
                        case 9:
                            VideoUtilsKt.launchBackground(new LoadImdbVideoTask(extractor, data, null));
                            break;
                        case 10:
                            VideoUtilsKt.launchBackground(new LoadVliveTask(extractor, data, null));
                            break;
                        case 11:
                            VideoUtilsKt.launchBackground(new LoadXVideosTask(extractor, data, null));
                            break;
                        case 12:
                            VideoUtilsKt.launchBackground(new LoadPornHubTask(extractor, data, null));
                            break;
                        case 13: {
                            // Unlike the Load* tasks, cases 13, 17 and 18 build the info coroutine
                            // directly and pass a poster wrapping the extractor as its onComplete
                            // callback.
                            ItemPoster itemPoster = new ItemPoster(extractor);
                            Intrinsics.checkNotNullParameter(data, "commonData");
                            Intrinsics.checkNotNullParameter(itemPoster, "onComplete");
                            StackTraceElement infoCaller = OutlineSupport.stackTrace()[1];
                            // The lambda hands the coroutine's continuation to getMediaInfo, so
                            // the background scope suspends until that call completes.
                            VideoUtilsKt.launchBackground((scope, completion) -> new PornHdMediaInfoCoroutine(data, itemPoster).getMediaInfo(completion));
                            break;
                        }
                        case 14:
                            VideoUtilsKt.launchBackground(new LoadTube8Task(extractor, data, null));
                            break;
                        case 15:
                            VideoUtilsKt.launchBackground(new LoadYouPornTask(extractor, data, null));
                            break;
                        case 16:
                            VideoUtilsKt.launchBackground(new LoadCommonVideoTask(extractor, data, null));
                            break;
                        case 17: {
                            ResultPoster resultPoster = new ResultPoster(extractor);
                            Intrinsics.checkNotNullParameter(data, "commonData");
                            Intrinsics.checkNotNullParameter(resultPoster, "onComplete");
                            VideoUtilsKt.launchBackground((scope, completion) -> new PinterestVideoInfoCoroutine(data, resultPoster).getVideoInfo(completion));
                            break;
                        }
                        case 18: {
                            ValuePoster valuePoster = new ValuePoster(extractor);
                            Intrinsics.checkNotNullParameter(data, "commonData");
                            Intrinsics.checkNotNullParameter(valuePoster, "onComplete");
                            // getImageInfo takes no continuation here, so the lambda returns Unit
                            // as soon as the call returns.
                            VideoUtilsKt.launchBackground((scope, completion) -> { new PinterestImageInfoCoroutine(data, valuePoster).getImageInfo(); return Unit.INSTANCE; });
                            break;
                        }
                        case 19:
                            VideoUtilsKt.launchBackground(new LoadTumblrImageTask(extractor, data, null));
                            break;
                        case 20:
                            VideoUtilsKt.launchBackground(new LoadTumblrVideoTask(extractor, data, null));
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // Without download info there is nothing to resolve, so the sheet closes; the observer
            // below is still registered.
            dismiss();
        }
        ((ProgressMediaViewModel) this.viewModel.getValue()).resultLiveData.observe(this, new Observer() {

            @Override
            public void onChanged(Object obj) {
                // A null data field is treated as a failed extraction.
                MediaCollection mediaCollection = (MediaCollection) ((ResourceData) obj).data;
                if (mediaCollection != null) {
                    Iterator<MediaItem> it = mediaCollection.items.iterator();
                    while (it.hasNext()) {
                        // Each item's listMedia is sorted in place using its elements' natural
                        // ordering, so that element type must be Comparable.
                        kotlin.collections.CollectionsKt.sort(it.next().listMedia);
                    }
                    Function1<? super MediaCollection, Unit> callback = ProcessMediaDialog.this.onResult;
                    if (callback != null) {
                        // The callback runs before dismiss, so the receiver gets the collection
                        // while the dialog is still attached.
                        callback.invoke(mediaCollection);
                    }
                    ProcessMediaDialog.this.dismiss();
                } else {
                    // Failure path: shows a short error toast, then closes the sheet the same way
                    // as the success path.
                    ToastHelper.instance.show(ProcessMediaDialog.this.getContext(),
                            ProcessMediaDialog.this.getString(R.string.error_getlink_from_url), ToastDuration.SHORT);
                    ProcessMediaDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Delegates to the no-argument constructor first, so the lazy view model is set up before
     * onResult is stored.
     */
    public ProcessMediaDialog(Function1<? super MediaCollection, Unit> onResult) {
        this();
        this.onResult = onResult;
    }

    /**
     * Kotlin default-argument constructor: bit 0 of mask marks onResult as defaulted, so mask 1
     * passes null and mask 0 passes the given function.
     */
    public ProcessMediaDialog(Function1 onResult, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onResult);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
