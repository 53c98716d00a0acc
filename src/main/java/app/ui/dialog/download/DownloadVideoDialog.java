/*
 * Bottom-sheet dialog that lets the user choose among the media entries of a video and download
 * them. onCreateView inflates the layout and binds its views. onViewCreated reads the MediaItem
 * argument, sorts its media list, selects the last entry, fills the adapter and wires the close
 * and download buttons. It then starts a background load through the Koin-provided
 * DialogOneVideoViewModel and observes its live data with MediaInfoObserver, which refreshes the
 * list, file size, duration and thumbnail. The download path reads the selection back from the
 * same adapter.
 */
package app.ui.dialog.download;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.extractor.MediaInfo;
import app.extractor.MediaItem;
import app.media.util.VideoUtilsKt;
import app.ui.binding.BottomDialogDownloadVideoBinding;
import app.ui.dialog.DownloadQualityAdapter;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.widget.dialogdownload.dialog1video.DialogOneVideoViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class DownloadVideoDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * MediaItem read from the arg_media_info argument in onViewCreated; it stays null when there
     * are no arguments.
     */
    public MediaItem mediaInfo;
    /**
     * Created on the first getValue through FragmentViewModelProvider, without thread
     * synchronisation. The fragment is its view-model owner, so the instance lives with this
     * dialog.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelProvider(this, null, null, new FragmentViewModelOwner(this), null));
    /**
     * Set in onCreateView; each later access null-checks it and throws the uninitialised-property
     * error if the view was never created.
     */
    public BottomDialogDownloadVideoBinding mViewBinding;
    /**
     * Single adapter created on first use by AdapterFactory; the list display and the download
     * path both go through getAdapter to reach it.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.instance);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false because the fragment attaches the returned root view
        // itself.
        View view = layoutInflater.inflate(R.layout.bottom_dialog_download_video, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.containerThumb;
        ConstraintLayout containerThumb = (ConstraintLayout) view.findViewById(R.id.containerThumb);
        if (containerThumb != null) {
            id = R.id.frameAds;
            FrameLayout frameAds = (FrameLayout) view.findViewById(R.id.frameAds);
            if (frameAds != null) {
                id = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) view.findViewById(R.id.ivClose);
                if (ivClose != null) {
                    id = R.id.ivThumbnailVideo;
                    AppCompatImageView ivThumbnailVideo = (AppCompatImageView) view.findViewById(R.id.ivThumbnailVideo);
                    if (ivThumbnailVideo != null) {
                        id = R.id.rcvQuality;
                        RecyclerView rcvQuality = (RecyclerView) view.findViewById(R.id.rcvQuality);
                        if (rcvQuality != null) {
                            id = R.id.tvDownload;
                            TextView tvDownload = (TextView) view.findViewById(R.id.tvDownload);
                            if (tvDownload != null) {
                                id = R.id.tvDuration;
                                TextView tvDuration = (TextView) view.findViewById(R.id.tvDuration);
                                if (tvDuration != null) {
                                    id = R.id.tvFileSize;
                                    TextView tvFileSize = (TextView) view.findViewById(R.id.tvFileSize);
                                    if (tvFileSize != null) {
                                        id = R.id.tvTitleDialog;
                                        TextView tvTitleDialog = (TextView) view.findViewById(R.id.tvTitleDialog);
                                        if (tvTitleDialog != null) {
                                            id = R.id.tvTitleVideo;
                                            TextView tvTitleVideo = (TextView) view.findViewById(R.id.tvTitleVideo);
                                            if (tvTitleVideo != null) {
                                                // All ten child views were found, so the binding is
                                                // built around the inflated root, which must be a
                                                // ConstraintLayout, and that root is returned.
                                                BottomDialogDownloadVideoBinding inflate = new BottomDialogDownloadVideoBinding((ConstraintLayout) view, containerThumb, frameAds, ivClose, ivThumbnailVideo,
                                                        rcvQuality, tvDownload, tvDuration, tvFileSize, tvTitleDialog, tvTitleVideo);
                                                this.mViewBinding = inflate;
                                                ConstraintLayout constraintLayout = inflate.root;
                                                return constraintLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. id still holds that view's id, so a missing
        // tvDuration, for example, produces a message naming that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Arguments may be absent; then mediaInfo stays null and most of the setup below is
        // skipped.
        this.mediaInfo = arguments != null ? (MediaItem) arguments.getParcelable("arg_media_info") : null;
        Dialog dialog = getDialog();
        // Only a BottomSheetDialog exposes a sheet behavior; any other dialog skips the sheet
        // configuration.
        if (!(dialog instanceof BottomSheetDialog)) {
            dialog = null;
        }
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // Fitting to contents and setting the expanded state opens the sheet at its full
                // content height instead of a partial peek.
                behavior.setFitToContents(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        BottomDialogDownloadVideoBinding dialogDownloadBinding = this.mViewBinding;
        // Property name reported in every uninitialised-binding error below.
        String str = "mViewBinding";
        if (dialogDownloadBinding != null) {
            RecyclerView recyclerView = dialogDownloadBinding.rcvQuality;
            // Orientation 1 is vertical, and the layout is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            BottomDialogDownloadVideoBinding dialogDownloadBinding2 = this.mViewBinding;
            if (dialogDownloadBinding2 != null) {
                RecyclerView recyclerView2 = dialogDownloadBinding2.rcvQuality;
                recyclerView2.setAdapter(getAdapter());
                BottomDialogDownloadVideoBinding dialogDownloadBinding3 = this.mViewBinding;
                if (dialogDownloadBinding3 != null) {
                    TextView textView = dialogDownloadBinding3.tvDuration;
                    MediaItem mediaItem = this.mediaInfo;
                    Long l = mediaItem != null ? mediaItem.timestamp : null;
                    // A missing item or timestamp shows formatDuration(0) until MediaInfoObserver
                    // supplies a real duration.
                    textView.setText(VideoUtilsKt.formatDuration(l != null ? l.longValue() : 0L));
                    BottomDialogDownloadVideoBinding dialogDownloadBinding4 = this.mViewBinding;
                    if (dialogDownloadBinding4 != null) {
                        dialogDownloadBinding4.ivClose.setOnClickListener(new CloseClickListener(this));
                        // The ad manager gets the activity context and the frameAds container from
                        // the binding to load into.
                        ads.AdsManager adsManager = ads.AdsManager.getInstance();
                        Context requireContext = requireContext();
                        BottomDialogDownloadVideoBinding dialogDownloadBinding5 = this.mViewBinding;
                        if (dialogDownloadBinding5 != null) {
                            FrameLayout frameLayout = dialogDownloadBinding5.frameAds;
                            adsManager.loadAll(requireContext, frameLayout);
                            MediaItem mediaItem2 = this.mediaInfo;
                            if (mediaItem2 != null) {
                                ArrayList<MediaInfo> mediaInfos = mediaItem2.listMedia;
                                if (mediaInfos != null) {
                                    // Sorts in place in the elements' natural order, so the last
                                    // entry picked below depends on how MediaInfo compares.
                                    CollectionsKt.sort(mediaInfos);
                                }
                            }
                            MediaItem mediaItem3 = this.mediaInfo;
                            ArrayList<MediaInfo> list;
                            // When the item or its list is null, nothing below runs: no adapter
                            // items, no download listener and no view-model load.
                            if (mediaItem3 != null && (list = mediaItem3.listMedia) != null) {
                                Iterator<MediaInfo> it = list.iterator();
                                while (it.hasNext()) {
                                    // Clears any selection left on these objects so that at most
                                    // one entry ends up selected.
                                    it.next().selected = false;
                                }
                                // Picks the last entry after sorting; an empty list gives null,
                                // which leaves nothing selected and the title unchanged.
                                MediaInfo mediaInfo2 = list.isEmpty() ? null : list.get(list.size() - 1);
                                if (mediaInfo2 != null) {
                                    mediaInfo2.selected = true;
                                    BottomDialogDownloadVideoBinding dialogDownloadBinding6 = this.mViewBinding;
                                    if (dialogDownloadBinding6 != null) {
                                        TextView textView2 = dialogDownloadBinding6.tvTitleVideo;
                                        textView2.setText(mediaInfo2.name);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                        throw null;
                                    }
                                }
                                // The sorted list, with its one selected entry, becomes the
                                // adapter's content; StartDownloadAction later reads the selection
                                // from this adapter's items.
                                getAdapter().setItems(list);
                                BottomDialogDownloadVideoBinding dialogDownloadBinding7 = this.mViewBinding;
                                if (dialogDownloadBinding7 != null) {
                                    dialogDownloadBinding7.tvDownload.setOnClickListener(new DownloadButtonClickListener(this));
                                    // A single entry needs no choice, so its file size is shown
                                    // and the list is hidden; two or more entries hide the size
                                    // and show the list.
                                    if (list.size() == 1) {
                                        BottomDialogDownloadVideoBinding dialogDownloadBinding8 = this.mViewBinding;
                                        if (dialogDownloadBinding8 != null) {
                                            TextView textView3 = dialogDownloadBinding8.tvFileSize;
                                            VideoUtilsKt.visible(textView3);
                                            BottomDialogDownloadVideoBinding dialogDownloadBinding9 = this.mViewBinding;
                                            if (dialogDownloadBinding9 != null) {
                                                RecyclerView recyclerView3 = dialogDownloadBinding9.rcvQuality;
                                                VideoUtilsKt.gone(recyclerView3);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                    } else {
                                        BottomDialogDownloadVideoBinding dialogDownloadBinding10 = this.mViewBinding;
                                        if (dialogDownloadBinding10 != null) {
                                            TextView textView4 = dialogDownloadBinding10.tvFileSize;
                                            VideoUtilsKt.gone(textView4);
                                            BottomDialogDownloadVideoBinding dialogDownloadBinding11 = this.mViewBinding;
                                            if (dialogDownloadBinding11 != null) {
                                                RecyclerView recyclerView4 = dialogDownloadBinding11.rcvQuality;
                                                VideoUtilsKt.visible(recyclerView4);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(str);
                                            throw null;
                                        }
                                    }
                                    DialogOneVideoViewModel dialogViewModel = (DialogOneVideoViewModel) this.viewModel.getValue();
                                    // Starts the view model's background load for this list. The
                                    // observer registered next is bound to this fragment's
                                    // lifecycle and receives the entry picked above, which may be
                                    // null.
                                    VideoUtilsKt.launchBackground(new LoadMediaInfosCoroutine(dialogViewModel, list, null));
                                    ((DialogOneVideoViewModel) this.viewModel.getValue()).mediaInfoLiveData.observe(this, new MediaInfoObserver<>(mediaInfo2, this));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }

    /**
     * Resolving the lazy here creates the adapter on first use, whether the call comes from
     * onViewCreated or from the download path.
     */
    public final DownloadQualityAdapter getAdapter() {
        return (DownloadQualityAdapter) this.adapter.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Function that resolves DialogOneVideoViewModel through Koin's fragment getViewModel, passing
     * on the stored qualifier, state, owner and parameter functions; the dialog passes null for
     * all of them except owner.
     */
    public static final class FragmentViewModelProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Qualifier qualifier;
        public final Function0 state;
        public final Function0 owner;
        public final Function0 parameters;

        @Override
        public Object invoke() {
            Fragment fragment = this.fragment;
            Qualifier qualifier = this.qualifier;
            Function0 state = this.state;
            Function0 owner = this.owner;
            Function0 parameters = this.parameters;
            return FragmentExtKt.getViewModel(fragment, qualifier, state, owner, Reflection.getOrCreateKotlinClass(DialogOneVideoViewModel.class), parameters);
        }

        public FragmentViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.state = state;
            this.owner = owner;
            this.parameters = parameters;
        }
    }

    /**
     * Supplies a ViewModelOwner built with the fragment in both roles, so the view model is kept
     * in this fragment's own store.
     */
    public static final class FragmentViewModelOwner extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            ViewModelOwner.Companion ownerFactory = ViewModelOwner.Companion;
            Fragment fragment = this.fragment;
            return ownerFactory.from(fragment, fragment);
        }

        public FragmentViewModelOwner(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Static access to the binding for MediaInfoObserver; it throws the same
     * uninitialised-property error if onCreateView has not run.
     */
    public static final BottomDialogDownloadVideoBinding requireBinding(DownloadVideoDialog downloadVideoDialog) {
        BottomDialogDownloadVideoBinding dialogDownloadBinding = downloadVideoDialog.mViewBinding;
        if (dialogDownloadBinding != null) {
            return dialogDownloadBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }
}
