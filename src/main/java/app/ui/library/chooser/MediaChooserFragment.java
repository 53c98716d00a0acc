/*
 * Library start screen where the user picks video, image or audio media, opens the private
 * library, and sees a native ad. Both actions work only inside a LibraryHostFragment parent:
 * picking a media type swaps a new LibraryFragment into the parent's content container and records
 * it on the parent, while the private icon hands control to the parent's password check. When the
 * parent is any other fragment, or there is none, both actions do nothing. The base fragment calls
 * the hooks that inflate the binding, attach the listeners and load the ad.
 */
package app.ui.library.chooser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.ads.NativeAdManager;
import app.library.LibraryHostFragment;
import app.library.media.LibraryFragment;
import app.library.privatedata.PrivateLibraryFragment;
import app.media.ui.MediaType;
import app.media.util.VideoUtilsKt;
import app.ui.ChooserContract;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.binding.FramePairBinding;
import app.ui.binding.FragmentLibraryChooseMediaBinding;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.module.ad_and_settings.native_ad.NativeAdMax;
import com.ak41.videodownloader.ui.wraplibrary.library.view.ViewParentLibrary;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaChooserFragment extends BaseBindingFragment implements ChooserContract {

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Builds a LibraryFragment whose arguments carry the media type's directory under
     * arg_media_type; for example, MediaType.AUDIO stores the value of AUDIO.getDir(). The
     * parent's libraryFragment and currentFragment fields are both set to this new fragment before
     * the transaction runs.
     */
    public static final void openMediaList(MediaChooserFragment fragment, MediaType mediaType) {
        LibraryHostFragment parent = (fragment.getParentFragment() instanceof LibraryHostFragment) ?
                ((LibraryHostFragment) fragment.getParentFragment()) : null;

        if (parent != null) {
            LibraryFragment libraryFragment = new LibraryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("arg_media_type", mediaType.getDir());
            libraryFragment.setArguments(bundle);
            parent.libraryFragment = libraryFragment;
            parent.currentFragment = libraryFragment;
            // The first two animations play when this transaction is applied, and the last two
            // play when it is popped from the back stack.
            FragmentTransaction transaction = parent.getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_right_to_left,
                    R.anim.exit_right_to_left,
                    R.anim.enter_left_to_right,
                    R.anim.exit_left_to_right);
            // The private library is replaced by the chosen media list
            PrivateLibraryFragment privateLibraryFragment = parent.privateLibraryFragment;
            if (privateLibraryFragment != null) {
                transaction.remove(privateLibraryFragment);
            }
            FrameLayout container = ((FramePairBinding) parent.getMViewBinding()).content;
            int id = container.getId();
            // Because the transaction is added to the back stack as h2, popping it undoes both the
            // add of the list under tag h and the removal of the private library fragment.
            transaction.add(id, parent.libraryFragment, "h").addToBackStack("h2").commit();
        }
    }

    @Override
    public void initListeners() {
        ((FragmentLibraryChooseMediaBinding) getMViewBinding()).parentView.setOnItemClickOpenLibrary(new ViewParentLibrary.OnItemClickListener() {
            @Override
            public void onVideoClick() {
                openMediaList(MediaChooserFragment.this, MediaType.VIDEO);
            }

            @Override
            public void onImageClick() {
                openMediaList(MediaChooserFragment.this, MediaType.IMAGE);
            }

            @Override
            public void onAudioClick() {
                openMediaList(MediaChooserFragment.this, MediaType.AUDIO);
            }
        });
    }

    @Override
    public void onViewReady() {
        // The private icon asks the host fragment to open the private library
        AppCompatImageView ivPrivate = ((FragmentLibraryChooseMediaBinding) getMViewBinding()).icon;

        // The parent is looked up when the click happens, not when the view is created. With no
        // LibraryHostFragment parent, the click is ignored.
        VideoUtilsKt.setOnClickNoDoubleClick(ivPrivate, view -> {
            LibraryHostFragment parent = (MediaChooserFragment.this.getParentFragment() instanceof LibraryHostFragment) ?
                    ((LibraryHostFragment) MediaChooserFragment.this.getParentFragment()) : null;

            if (parent != null) {
                parent.requestPasswordThenOpen();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void initData() {
        // Uses the shared NativeAdManager instance. requireContext throws IllegalStateException if
        // the fragment is not attached when this runs.
        NativeAdManager adManager = NativeAdManager.Companion.getInstance();

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        NativeAdMax maxNativeAdView = ((FragmentLibraryChooseMediaBinding) getMViewBinding()).nativeAd;
        Intrinsics.checkNotNullExpressionValue(maxNativeAdView, "mViewBinding.maxNativeAdView");

        // The nativeAd view is read from the current binding, so the binding has to exist when
        // initData runs.
        adManager.loadNativeAd(requireContext, maxNativeAdView);
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ViewBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself. The container only supplies layout parameters.
        FragmentLibraryChooseMediaBinding inflate = FragmentLibraryChooseMediaBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentLibraryChooseMed…flater, container, false)");
        return inflate;
    }
}
