package app.library.privatedata;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.client.core.databinding.PrivateLibraryBinding;
import app.library.LibraryHostFragment;
import app.library.media.FragmentViewModelResolver;
import app.library.popup.MediaListAdapter;
import app.media.ui.MediaItem;
import app.media.util.VideoUtilsKt;
import app.settings.AppPrefs;
import app.settings.PasswordStep;
import app.ui.ChooserContract;
import app.ui.SelectionMode;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.passcode.PinCodeDialog;
import app.ui.passcode.PinInputDialog;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

// The private files behind the PIN: unlock, delete, change the PIN, sort; asks the PIN again when the
// user comes back to it.
public final class PrivateLibraryFragment extends BaseBindingFragment<PrivateLibraryBinding> implements ChooserContract {
    public final Lazy<PrivateLibraryViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (PrivateLibraryViewModel) FragmentExtKt.getViewModel(this, null, null, new FragmentViewModelResolver(this),
                    Reflection.getOrCreateKotlinClass(PrivateLibraryViewModel.class), null));
    public final Lazy<MediaListAdapter> adapter = LazyKt.lazy(NewModelProvider.instance);
    public PinCodeDialog alertDialog;
    public PinCodeDialog confirmPasswordDialog;

    public static PrivateLibraryViewModel getViewModel(PrivateLibraryFragment fragment) {
        return fragment.viewModel.getValue();
    }

    public final MediaListAdapter getAdapter() {
        return adapter.getValue();
    }

    @Override
    public PrivateLibraryBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return PrivateLibraryBinding.inflate(inflater, container);
    }

    @Override
    public void initListeners() {
        PrivateLibraryBinding binding = requireBinding();
        PrivateMediaListener listener = new PrivateMediaListener(this);
        binding.actionButton.setOnClickListener(view -> onBackPressed());
        binding.ivOption.setOnClickListener(new PrivateLibraryOptionsListener(this));
        binding.ivSelectAll.setOnClickListener(view -> {
            if (getAdapter().isAllSelected()) {
                getAdapter().deselectAll();
            } else {
                getAdapter().selectAll();
            }
        });
        binding.ivUnlock.setOnClickListener(view -> {
            List<MediaItem> selected = getAdapter().getSelectedItems();
            if (!selected.isEmpty()) {
                new MediaBatchConfirmListener(listener, selected).invoke();
            }
        });
        binding.ivDelete.setOnClickListener(view -> {
            List<MediaItem> selected = getAdapter().getSelectedItems();
            if (!selected.isEmpty()) {
                new MediaListConfirmListener(listener, selected).invoke();
            }
        });
        MediaListAdapter adapter = getAdapter();
        adapter.listener = listener;
        adapter.itemClickCallback = new MediaClickListener(this);
        adapter.onSelectionModeChanged = mode -> {
            showSelectionMode();
            return Unit.INSTANCE;
        };
        adapter.onSelectionChanged = selected -> {
            showSelectionMode();
            return Unit.INSTANCE;
        };
        binding.rcvMedia.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcvMedia.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showSelectionMode();
        if (AppPrefs.INSTANCE.getPrivatePasswordStep() == PasswordStep.STEP_SET_NEW_PASSWORD) {
            PinInputDialog pinInputDialog = new PinInputDialog(requireContext());
            pinInputDialog.onCompleteListener = new PasswordSetupHandler(pinInputDialog, this);
            pinInputDialog.show();
        } else {
            getViewModel(this).refresh();
        }
    }

    @Override
    public void onViewReady() {
        getViewModel(this).getLibraryItems().observe(getViewLifecycleOwner(), resource -> {
            getAdapter().setItems(resource.data);
            VideoUtilsKt.setVisible(requireBinding().tvEmpty, resource.data.isEmpty());
            showSelectionMode();
        });
    }

    // Coming back to the private library (not from an item it opened) asks the PIN again; "forgot" leaves.
    @Override
    public void onResumed() {
        if (AppPrefs.INSTANCE.getPrivatePasswordStep() == PasswordStep.STEP_SET_NEW_PASSWORD
                || (alertDialog != null && alertDialog.isShowing())) {
            return;
        }
        PinCodeDialog pinCodeDialog = new PinCodeDialog(requireContext());
        pinCodeDialog.setCurrentPassword(AppPrefs.INSTANCE.getPrivatePassword().digits);
        pinCodeDialog.setTitleText(getString(R.string.enter_password));
        pinCodeDialog.onWrongListener = new WrongPasswordAction(pinCodeDialog);
        pinCodeDialog.onForgotListener = () -> {
            getAdapter().setSelectionMode(SelectionMode.SINGLE);
            requireBinding().actionButton.performClick();
            return Unit.INSTANCE;
        };
        alertDialog = pinCodeDialog;
        pinCodeDialog.show();
    }

    private void showSelectionMode() {
        PrivateLibraryBinding binding = getMViewBinding();
        if (binding == null) {
            return;
        }
        MediaListAdapter adapter = getAdapter();
        boolean multi = adapter.selectionMode == SelectionMode.MULTI;
        binding.tvTitle.setText(multi
                ? adapter.getSelectedItems().size() + " " + getString(R.string.text_selected)
                : getString(R.string.private_library));
        VideoUtilsKt.setVisible(binding.ivSelectAll, multi);
        VideoUtilsKt.setVisible(binding.ivUnlock, multi);
        VideoUtilsKt.setVisible(binding.ivDelete, multi);
        VideoUtilsKt.setVisible(binding.ivOption, !multi);
    }

    @Override
    public boolean onBackPressed() {
        return LibraryHostFragment.backFrom(this, getAdapter());
    }
}
