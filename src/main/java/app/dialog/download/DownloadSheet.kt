package app.dialog.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extractor.MediaCollection
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.ui.dialog.download.DownloadVideoDialog
import com.app.main.ui.media.list.adapter.MediaActionListener
import com.app.main.ui.media.list.adapter.MediaListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Opens the download dialog for one media item; several are listed first to pick one.
class DownloadSheet : BottomSheetDialogFragment(), MediaActionListener {

    private val adapter = MediaListAdapter()
    private val items: List<MediaItem>
        get() = arguments?.getParcelableArrayList<MediaItem>(ARG_MEDIA_ITEMS).orEmpty()

    fun showMedia(fragmentManager: FragmentManager, collection: MediaCollection) = show(fragmentManager, collection)

    fun show(fragmentManager: FragmentManager, collection: MediaCollection) {
        val found = collection.items.filter { it.listMedia.isNotEmpty() }
        when {
            found.size == 1 -> openDialog(fragmentManager, found[0])
            found.size > 1 -> DownloadSheet().apply {
                arguments = Bundle().apply { putParcelableArrayList(ARG_MEDIA_ITEMS, ArrayList(found)) }
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@DownloadSheet.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.actionListener = this
        adapter.setItems(MediaCollection(ArrayList(items)).collectMediaInfos())
    }

    override fun onItemClick(info: MediaInfo) = pick(info)

    override fun onDownloadClick(info: MediaInfo) = pick(info)

    private fun pick(info: MediaInfo) {
        val item = items.firstOrNull { it.listMedia.contains(info) } ?: return
        openDialog(parentFragmentManager, item)
        dismiss()
    }

    private fun openDialog(fragmentManager: FragmentManager, item: MediaItem) {
        DownloadVideoDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_MEDIA_INFO, item) }
        }.show(fragmentManager, DownloadVideoDialog::class.java.simpleName)
    }

    companion object {
        const val TAG = "DownloadSheet"
        const val ARG_MEDIA_INFO = "arg_media_info"
        const val ARG_MEDIA_ITEMS = "arg_media_items"
    }
}
