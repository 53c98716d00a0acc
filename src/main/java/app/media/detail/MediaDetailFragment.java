/*
 * Shows one media item full-screen from an intent extra, with a PIN prompt for private items.
 * initData reads the item and loads it into the zoomable PhotoView: GIF and GIFV go through Glide
 * as animated GIFs, and everything else goes through ImageLoader. It then sets the title, or
 * finishes the activity when the item or its path is missing. onResumed reuses one lazily built
 * PinCodeDialog, and onViewReady wires the header buttons to MediaDetailClickListener. The click
 * and menu listeners read the shared mediaInfo for share and delete.
 */
package app.media.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.download.notify.ImageLoader;
import app.extractor.MediaExtension;
import app.media.ui.MediaItem;
import app.settings.AppPrefs;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.binding.PhotoViewerBinding;
import app.ui.passcode.PinCodeDialog;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.widget.BaseStatusBar;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaDetailFragment extends BaseBindingFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by initData and left null when the intent has no item, so every reader checks for null.
     */
    public MediaItem mediaInfo;
    /**
     * Built only on first use, because its factory calls requireContext(), which throws while the
     * fragment is detached.
     */
    public final Lazy pinDialog = LazyKt.lazy(new PinCodeDialogFactory());

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_detail_image, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.actionBar;
        LinearLayoutCompat actionBar = (LinearLayoutCompat) view.findViewById(R.id.actionBar);
        if (actionBar != null) {
            // The inflated root must be a ConstraintLayout, or this cast fails.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.ivBack;
            AppCompatImageView backButton = (AppCompatImageView) view.findViewById(R.id.ivBack);
            if (backButton != null) {
                id = R.id.ivOption;
                AppCompatImageView optionButton = (AppCompatImageView) view.findViewById(R.id.ivOption);
                if (optionButton != null) {
                    id = R.id.ivPhoto;
                    PhotoView photoView = (PhotoView) view.findViewById(R.id.ivPhoto);
                    if (photoView != null) {
                        id = R.id.statusBar;
                        BaseStatusBar statusBar = (BaseStatusBar) view.findViewById(R.id.statusBar);
                        if (statusBar != null) {
                            id = R.id.tvTitle;
                            TextView titleText = (TextView) view.findViewById(R.id.tvTitle);
                            if (titleText != null) {
                                PhotoViewerBinding inflate = new PhotoViewerBinding(rootLayout, actionBar, rootLayout, backButton, optionButton, photoView, statusBar, titleText);
                                Intrinsics.checkNotNullExpressionValue(inflate, "FragmentDetailImageBindi…flater, container, false)");
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds that view's id, so a layout without
        // ivOption reports the resource name of R.id.ivOption.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void initListeners() {
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void onResumed() {
        MediaItem mediaItem = this.mediaInfo;
        // Prompts only for private items and only when the dialog is not already up, so a resume
        // while it is showing does not reset its input.
        if (mediaItem != null && mediaItem.isPrivate && !((PinCodeDialog) this.pinDialog.getValue()).isShowing()) {
            PinCodeDialog pinCodeDialog = (PinCodeDialog) this.pinDialog.getValue();
            pinCodeDialog.clearInput();
            Objects.requireNonNull(AppPrefs.Companion);
            // The expected PIN is read from AppPrefs each time the prompt is shown, so a changed
            // private password applies on the next resume.
            pinCodeDialog.setCurrentPassword(AppPrefs.INSTANCE.getPrivatePassword().digits);
            String string = getString(R.string.enter_password);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_password)");
            pinCodeDialog.setTitle(string);
            // Forgot closes the screen with RESULT_OK, and a wrong entry toasts and clears the
            // input. A correct entry runs PasswordCallback, which only returns Unit.
            pinCodeDialog.onForgotClickCallback = new CloseWithResultCallback();
            pinCodeDialog.onWrongCallback = new WrongPasswordCallback(pinCodeDialog);
            pinCodeDialog.onCompleteCallback = PasswordCallback.INSTANCE;
            pinCodeDialog.show();
        }
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void initData() {
        Intent intent;
        Activity activity = getActivity();
        // A missing activity, a missing intent or an absent extra all leave mediaInfo null.
        this.mediaInfo = (activity == null || (intent = activity.getIntent()) == null) ? null : (MediaItem) intent.getParcelableExtra("extra_media_info");
        MediaItem mediaItem = this.mediaInfo;
        String path = mediaItem != null ? mediaItem.path : null;
        // With no item or no path there is nothing to show, so the screen is closed; a detached
        // fragment simply returns.
        if (this.mediaInfo == null || path == null) {
            Activity activity2 = getActivity();
            if (activity2 != null) {
                activity2.finish();
                return;
            }
            return;
        }
        MediaItem mediaItem2 = this.mediaInfo;
        // Only GIF and GIFV take the animated Glide path; every other extension, including a null
        // one, goes to ImageLoader.
        if (mediaItem2.fileExtend != MediaExtension.GIF && mediaItem2.fileExtend != MediaExtension.GIFV) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            // getContext may be null here, unlike requireContext.
            Context context = getContext();
            PhotoView photoView = ((PhotoViewerBinding) requireBinding()).photoView;
            Intrinsics.checkNotNullExpressionValue(photoView, "mViewBinding.ivPhoto");
            ImageLoader.loadImage$default(imageLoader, context, null, photoView, path, 0, 0, 0, false, false, false, null, false, null, null, 16370);
        } else {
            Context context2 = getContext();
            PhotoView photoView2 = ((PhotoViewerBinding) requireBinding()).photoView;
            Intrinsics.checkNotNullExpressionValue(photoView2, "mViewBinding.ivPhoto");
            Intrinsics.checkNotNullParameter(path, "url");
            Intrinsics.checkNotNullParameter(photoView2, "imageView");
            // With no context the GIF is not loaded, but the title below is still set.
            if (context2 != null) {
                com.bumptech.glide.Glide.with(context2).asGif().load(path).into(photoView2);
            }
        }
        TextView textView = ((PhotoViewerBinding) requireBinding()).captionText;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvTitle");
        MediaItem mediaItem3 = this.mediaInfo;
        // mediaInfo was checked non-null above and is not reassigned since, so this check passes.
        Intrinsics.checkNotNull(mediaItem3);
        textView.setText(mediaItem3.fileName);
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void onCleanup() {
    }

    @Override // app.ui.base.binding.BaseBindingFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * secondImage opens the options popup (action 0) and firstImage closes the screen (action 1).
     */
    @Override // app.ui.base.binding.BaseBindingFragment
    public void onViewReady() {
        ((PhotoViewerBinding) requireBinding()).secondImage.setOnClickListener(new MediaDetailClickListener(0, this));
        ((PhotoViewerBinding) requireBinding()).firstImage.setOnClickListener(new MediaDetailClickListener(1, this));
    }

    /**
     * Supplies the lazy pinDialog and reads the enclosing fragment's context when first invoked.
     */
    private final class PinCodeDialogFactory extends Lambda<PinCodeDialog> implements Function0<PinCodeDialog> {
        PinCodeDialogFactory() {
            super(0);
        }

        @Override
        public PinCodeDialog invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new PinCodeDialog(context);
        }
    }

    /**
     * Runs when forgot is tapped in the PIN dialog: it sets RESULT_OK, then finishes the activity,
     * checking each step separately for a detached fragment.
     */
    private final class CloseWithResultCallback extends Lambda<Unit> implements Function0<Unit> {
        CloseWithResultCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                activity1.finish();
            }
            return Unit.INSTANCE;
        }
    }
}
