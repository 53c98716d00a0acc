package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.library.media.LibraryFragment;
import app.library.popup.MediaListAdapter;
import app.library.privatedata.PrivateLibraryFragment;
import app.library.privatedata.WrongPasswordAction;
import app.settings.AppPrefs;
import app.settings.PasswordStep;
import app.ui.ChooserContract;
import app.ui.SelectionMode;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.binding.FramePairBinding;
import app.ui.library.chooser.MediaChooserFragment;
import app.ui.passcode.PinCodeDialog;

import com.ak41.videodownloader.R;

import kotlin.Unit;

// The library tab: the chooser, and over it one media list or the private library.
public final class LibraryHostFragment extends BaseBindingFragment<FramePairBinding> implements ChooserContract {
    public MediaChooserFragment chooserFragment;
    public LibraryFragment libraryFragment;
    public PrivateLibraryFragment privateLibraryFragment;
    public Fragment currentFragment;

    @Override
    public FramePairBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_library_host, container, false);
        return new FramePairBinding((FrameLayout) root, (FrameLayout) root.findViewById(R.id.container));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        Fragment shown = getChildFragmentManager().findFragmentById(R.id.container);
        if (shown == null) {
            chooserFragment = new MediaChooserFragment();
            getChildFragmentManager().beginTransaction().add(R.id.container, chooserFragment, "chooser").commit();
            currentFragment = chooserFragment;
        }
    }

    @Override
    public void onViewReady() {
    }

    // With no PIN yet the private library sets one up itself; otherwise the PIN is asked first.
    public final void requestPasswordThenOpen() {
        if (AppPrefs.INSTANCE.getPrivatePasswordStep() == PasswordStep.STEP_SET_NEW_PASSWORD) {
            openPrivateLibrary();
            return;
        }
        PinCodeDialog pinCodeDialog = new PinCodeDialog(requireContext());
        pinCodeDialog.setCurrentPassword(AppPrefs.INSTANCE.getPrivatePassword().digits);
        pinCodeDialog.setTitleText(getString(R.string.enter_password));
        pinCodeDialog.onWrongListener = new WrongPasswordAction(pinCodeDialog);
        pinCodeDialog.onCompleteListener = password -> {
            openPrivateLibrary();
            return Unit.INSTANCE;
        };
        pinCodeDialog.show();
    }

    public final void openPrivateLibrary() {
        privateLibraryFragment = new PrivateLibraryFragment();
        currentFragment = privateLibraryFragment;
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_right_to_left, R.anim.exit_right_to_left,
                        R.anim.enter_left_to_right, R.anim.exit_left_to_right)
                .add(R.id.container, privateLibraryFragment, "p")
                .addToBackStack("p2")
                .commit();
    }

    // Back from a media list leaves multi-selection first, then returns to the chooser.
    public static boolean backFrom(Fragment list, MediaListAdapter adapter) {
        if (adapter.selectionMode == SelectionMode.MULTI) {
            adapter.setSelectionMode(SelectionMode.SINGLE);
            return false;
        }
        Fragment parent = list.getParentFragment();
        if (parent instanceof LibraryHostFragment) {
            ((LibraryHostFragment) parent).backToChooser();
            return false;
        }
        return true;
    }

    public final void backToChooser() {
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        libraryFragment = null;
        privateLibraryFragment = null;
        currentFragment = chooserFragment;
    }

    @Override
    public boolean onBackPressed() {
        if (currentFragment instanceof ChooserContract && currentFragment != chooserFragment) {
            return ((ChooserContract) currentFragment).onBackPressed();
        }
        return true;
    }
}
