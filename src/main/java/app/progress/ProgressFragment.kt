/*
 * Lists downloads in a RecyclerView, fed by the listResult LiveData of ProgressViewModel. A
 * RefreshDataCoroutine fills it once at setup and again on every MediaSourceHolder event from the
 * EventBus. Each list emission is diffed against the adapter's current items, which are then
 * replaced in place. The same emission also toggles the empty label and posts the number of
 * running items as a CountHolder. Row buttons and the options menu pass pause, resume and delete
 * requests to DownloadService. A completed download shows a snackbar whose play action loads the
 * media and opens a detail screen chosen by media type.
 */
package app.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ads.AdsManager
import app.dialog.ConfirmDialog
import app.media.ui.MediaType
import app.media.util.launchBackground
import app.media.util.setVisible as setVisibilityDefault
import app.progress.adapter.ProgressAdapter
import app.progress.adapter.ProgressDiffCallback
import app.state.CountHolder
import app.state.MediaSourceHolder
import app.state.NetworkStatusHolder
import app.network.NetworkStatus
import app.data.dao.DownloadStatus
import app.ui.ChooserContract
import app.ui.SnackbarManager
import app.ui.base.binding.BaseBindingFragment
import com.ak41.videodownloader.R
import com.ak41.videodownloader.databinding.FragmentProgressBinding
import com.ak41.videodownloader.service.DownloadService
import com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity
import com.ak41.videodownloader.ui.detailmedia.image.ImageDetailActivity
import com.ak41.videodownloader.ui.progress.ProgressViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import download.item.DownloadItem

class ProgressFragment : BaseBindingFragment<ViewBinding>(), ChooserContract {

    companion object {
    }

    /**
     * Kept for the fragment's whole life; its items list is the mutable backing list that the
     * listResult observer overwrites.
     */
    private val adapter = ProgressAdapter()

    private val viewModel by viewModel<ProgressViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentProgressBinding.inflate(inflater, parent, false)
    }

    override fun isTrackingEnabled(): Boolean = true

    override fun onReload() {}

    /**
     * Only the refresh is started here; its results arrive through the listResult observer set up
     * in onViewReady.
     */
    override fun initData() = with(requireBinding() as FragmentProgressBinding) {
        rcvProgress.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rcvProgress.adapter = adapter
        // Without an item animator, frequent progress changes redraw rows in place instead of
        // running change animations.
        rcvProgress.itemAnimator = null
        launchBackground(RefreshDataCoroutine(viewModel))
    }

    override fun initListeners() {
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without unregistering between.
        EventBus.getDefault().register(this)
    }

    override fun onViewReady() {
        viewModel.listResult.observe(this, { res ->
            val items = res.data
            if (items != null) {
                // calculateDiff runs synchronously, so it finishes comparing against the current
                // adapter.items before they are cleared below; the new list is copied so the
                // callback gets its own list.
                val diff =
                    DiffUtil.calculateDiff(ProgressDiffCallback(oldList = adapter.items, newList = items.toMutableList().let {
                        ArrayList(it)
                    }))
                adapter.items.run {
                    clear()
                    addAll(items)
                }
                // Dispatched only after the items are replaced, so the adapter's count matches the
                // positions in the update notifications.
                diff.dispatchUpdatesTo(adapter)
            }
            (requireBinding() as FragmentProgressBinding).tvEmpty.setVisibilityDefault(items?.isEmpty() == true)

            items?.let {
                // Posted on every non-null emission, even if unchanged: five items with two
                // running posts CountHolder(2).
                val noOfRunning = it.count { item -> item.isRunning() }
                EventBus.getDefault().post(CountHolder(noOfRunning))
            }
        })

        adapter.actionListener = object : ProgressAdapter.ActionListener {
            override fun onPause(data: DownloadItem) {
                DownloadService.onPause(context, arrayListOf(data))
            }

            override fun onDelete(data: DownloadItem) {
                // Deletion waits for confirmation; context!! throws if the fragment is detached
                // when a row is tapped.
                ConfirmDialog(context = context!!).show({
                    DownloadService.onDelete(context, arrayListOf(data))
                })
            }

            override fun onResume(data: DownloadItem) {
                DownloadService.onResume(context, arrayListOf(data))
            }
        }

        (requireBinding() as FragmentProgressBinding).ivOption.setOnClickListener { view ->
            PopupMenu(context, view).apply {
                inflate(R.menu.menu_option_download)
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // Passes a copy of every item in the adapter, running or not, so the
                        // service gets a snapshot that later list updates cannot change.
                        R.id.itemPauseAll -> {
                            context?.let {
                                DownloadService.onPause(
                                    context,
                                    ArrayList(adapter.items.toMutableList())
                                )
                            }
                            showToastRes(R.string.pause_all)
                        }
                        R.id.itemResumeAll -> {
                            showToastRes(R.string.resume_all)
                            context?.let {
                                DownloadService.onResume(
                                    context,
                                    ArrayList(adapter.items.toMutableList())
                                )
                            }
                        }
                    }
                    // Returning true marks the menu click as handled.
                    true
                }
            }.show()
        }
    }

    override fun onFirstResume() {
        // Runs once, on the first resume, loading ads into the adNative view.
        AdsManager.getInstance()
            .loadAll(requireContext(), (requireBinding() as FragmentProgressBinding).adNative)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeNetwork(event: NetworkStatusHolder) {
        // Only the disconnected status produces a message; other statuses are ignored.
        if (event.status == NetworkStatus.NETWORK_STATUS_NOT_CONNECTED) {
            showToastMessage(getString(R.string.internet_disconnect))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDownloadData(event: MediaSourceHolder) {
        // Every event triggers a refresh, whether or not it carries an entity.
        launchBackground(RefreshDataCoroutine(viewModel))
        event.entity?.let {
            if (it.status == DownloadStatus.COMPLETED) {
                // Built only for completed entities, copying the entity's fields in order into the
                // item the snackbar displays.
                val data = DownloadItem(
                    it.downloadId,
                    it.videoSrc,
                    it.quality,
                    it.imageSrc,
                    it.fileName,
                    it.fileExtend,
                    it.timeDownload,
                    it.thumbnail,
                    it.status,
                    it.progressBytes,
                    it.totalBytes,
                    it.fileSize,
                    it.createAt,
                    it.speed,
                    it.localSrc,
                    it.mediaType
                )
                // The lookup runs in the background; its result comes back through downloadResult,
                // observed below.
                val playMedia: (id: Long) -> Unit = { id ->
                    launchBackground(PlayMediaCoroutine(viewModel = viewModel, mediaId = id))
                }

                SnackbarManager.showSnackbar(
                    view = requireBinding<ViewBinding>().root,
                    context = requireContext(),
                    downloadItemUI = data,
                    onClickPlay = playMedia
                )
                // Registered after the snackbar is shown, with the fragment as lifecycle owner; a
                // non-null result opens a detail screen.
                viewModel.downloadResult.observe(this, { res ->
                    val media = res.data
                    if (media != null) {
                        // VIDEO and AUDIO both open DetailVideoPlayerActivity, and IMAGE opens
                        // ImageDetailActivity.
                        when (media.mediaType) {
                            MediaType.VIDEO -> startActivity(
                                DetailVideoPlayerActivity.createIntent(
                                    hostContext(),
                                    media
                                )
                            )
                            MediaType.AUDIO -> startActivity(
                                DetailVideoPlayerActivity.createIntent(
                                    hostContext(),
                                    media
                                )
                            )
                            MediaType.IMAGE -> startActivity(
                                ImageDetailActivity.createIntent(
                                    hostContext(),
                                    media
                                )
                            )
                        }
                    }
                })
            }
        }

        // Checked after every event, whatever its contents.
        if (!isNetworkAvailable()) {
            showToastMessage(getString(R.string.internet_disconnect))
        }
    }
}
