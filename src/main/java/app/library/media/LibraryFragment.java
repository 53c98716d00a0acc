package app.library.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.LibraryHostFragment;
import app.library.popup.MediaListAdapter;
import app.media.ui.MediaItem;
import app.media.ui.MediaType;
import app.media.util.VideoUtilsKt;
import app.resource.ResourceData;
import app.state.DownloadEventRecord;
import app.ui.ChooserContract;
import app.ui.EndlessScrollListener;
import app.ui.SelectionMode;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.binding.FragmentLibraryBinding;
import app.video.downloader.dialog.ProgressDialog;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel;

import download.progress.DataProgress;
import download.progress.ProgressStatus;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// One type's files (arg_media_type): ten rows at a time, refreshed on resume and on download events,
// with multi-selection and each row's actions.
public final class LibraryFragment extends BaseBindingFragment<FragmentLibraryBinding> implements ChooserContract {
    public static final Companion companion = new Companion();
    public final Lazy<LibraryViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new LibraryViewModelProvider(this, null, null, new FragmentViewModelResolver(this), null));
    public final Lazy<MediaListAdapter> adapter = LazyKt.lazy(LibraryFactory.INSTANCE);
    public MediaType mediaType = MediaType.VIDEO;
    public ProgressDialog progressDialog;

    public static final class Companion {
    }

    public final LibraryViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final MediaListAdapter getAdapter() {
        return adapter.getValue();
    }

    public static ProgressDialog requireDialogProgress(LibraryFragment fragment) {
        if (fragment.progressDialog == null) {
            fragment.progressDialog = new ProgressDialog(fragment.requireContext());
        }
        return fragment.progressDialog;
    }

    @Override
    public FragmentLibraryBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_library, container, false);
        return new FragmentLibraryBinding((LinearLayoutCompat) root, (ConstraintLayout) root.findViewById(R.id.actionBar),
                (FrameLayout) root.findViewById(R.id.frameContainer), (AppCompatImageView) root.findViewById(R.id.ivBack),
                (AppCompatImageView) root.findViewById(R.id.ivSelectAll), (AppCompatImageView) root.findViewById(R.id.ivAddToPrivate),
                (AppCompatImageView) root.findViewById(R.id.ivDelete), (AppCompatImageView) root.findViewById(R.id.ivUnlock),
                (AppCompatImageView) root.findViewById(R.id.ivOption), (RecyclerView) root.findViewById(R.id.rcvMedia),
                (TextView) root.findViewById(R.id.tvTitle), (TextView) root.findViewById(R.id.tvEmpty));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        MediaType type = MediaType.Companion.fromDir(arguments != null ? arguments.getString("arg_media_type") : null);
        if (type != null) {
            mediaType = type;
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initListeners() {
        FragmentLibraryBinding binding = requireBinding();
        binding.firstIcon.setOnClickListener(new LibraryClickListener(1, this));
        binding.secondIcon.setOnClickListener(new LibraryClickListener(0, this));
        binding.thirdIcon.setOnClickListener(view -> {
            List<MediaItem> selected = getAdapter().getSelectedItems();
            if (!selected.isEmpty()) {
                new SetPasswordHolder(this).invoke(selected);
            }
        });
        binding.fourthIcon.setOnClickListener(view -> {
            List<MediaItem> selected = getAdapter().getSelectedItems();
            if (!selected.isEmpty()) {
                new ListHolder(new LibraryActions(this), selected).invoke();
            }
        });
        MediaListAdapter adapter = getAdapter();
        adapter.listener = new LibraryActions(this);
        adapter.itemClickCallback = new OpenHolder(this);
        adapter.onSelectionModeChanged = mode -> {
            showSelectionMode();
            return Unit.INSTANCE;
        };
        adapter.onSelectionChanged = selected -> {
            showSelectionMode();
            return Unit.INSTANCE;
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);
        binding.itemList.addOnScrollListener(new EndlessScrollListener(layoutManager, () -> {
            LibraryViewModel viewModel = getViewModel();
            if (viewModel.getDataLoaded()) {
                viewModel.setDataLoaded(false);
                VideoUtilsKt.launchBackground(new LoadMoreDataCoroutine(viewModel, null));
            }
            return Unit.INSTANCE;
        }, 4));
    }

    @Override
    public void initData() {
        showSelectionMode();
        getViewModel().refreshData(mediaType);
    }

    @Override
    public void onViewReady() {
        LibraryViewModel viewModel = getViewModel();
        viewModel.getMediaListLiveData().observe(getViewLifecycleOwner(), resource -> {
            List<MediaItem> items = resource.data;
            getAdapter().setItems(items);
            VideoUtilsKt.setVisible(requireBinding().subtitleText, items.isEmpty());
            showSelectionMode();
        });
        viewModel.getActionEvent().observe(getViewLifecycleOwner(), this::showConvertProgress);
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.message != null) {
                showToastMessage(resource.message);
            }
        });
    }

    @Override
    public void onResumed() {
        VideoUtilsKt.launchBackground(new ResumeDataCoroutine(getViewModel(), null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEventRecord event) {
        VideoUtilsKt.launchBackground(new UpdateDataCoroutine(getViewModel(), event, null));
    }

    private void showConvertProgress(ResourceData<DataProgress> resource) {
        ProgressDialog dialog = requireDialogProgress(this);
        DataProgress progress = resource.data;
        if (progress == null) {
            dialog.dismiss();
            showToastMessage(resource.message != null ? resource.message : "");
        } else if (progress.statusProgress == ProgressStatus.PROGRESS) {
            dialog.binding.progressBar.setProgress(progress.progress);
        } else if (progress.statusProgress != ProgressStatus.START) {
            dialog.dismiss();
        }
    }

    private void showSelectionMode() {
        FragmentLibraryBinding binding = getMViewBinding();
        if (binding == null) {
            return;
        }
        MediaListAdapter adapter = getAdapter();
        boolean multi = adapter.selectionMode == SelectionMode.MULTI;
        Context context = requireContext();
        String title;
        if (multi) {
            title = adapter.getSelectedItems().size() + " " + context.getString(R.string.text_selected);
        } else {
            title = context.getString(mediaType == MediaType.AUDIO ? R.string.audio : mediaType == MediaType.IMAGE ? R.string.image : R.string.video);
        }
        binding.titleText.setText(title);
        VideoUtilsKt.setVisible(binding.secondIcon, multi);
        VideoUtilsKt.setVisible(binding.thirdIcon, multi);
        VideoUtilsKt.setVisible(binding.fourthIcon, multi);
        VideoUtilsKt.setVisible(binding.fifthIcon, false);
        VideoUtilsKt.setVisible(binding.sixthIcon, false);
    }

    @Override
    public boolean onBackPressed() {
        return LibraryHostFragment.backFrom(this, getAdapter());
    }
}
