package app.dialog.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.notify.ImageLoader
import app.extractor.MediaCollection
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.ui.dialog.download.DownloadVideoDialog
import com.ak41.videodownloader.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Opens the download dialog for one media item; several are listed first to pick one.
class DownloadSheet : BottomSheetDialogFragment() {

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
            adapter = MediaListAdapter(MediaCollection(ArrayList(items)).collectMediaInfos(), ::pick)
        }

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

// One row per media item (its best quality): thumbnail, name and quality; a tap picks it.
private class MediaListAdapter(private val infos: List<MediaInfo>, private val onPick: (MediaInfo) -> Unit) :
    RecyclerView.Adapter<MediaListAdapter.MediaViewHolder>() {

    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivThumb: ImageView = view.findViewById(R.id.ivThumb)
        val tvMediaName: TextView = view.findViewById(R.id.tvMediaName)
        val tvMediaQuality: TextView = view.findViewById(R.id.tvMediaQuality)
        val ivDownload: ImageView = view.findViewById(R.id.ivDownload)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MediaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_media_download, parent, false))

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val info = infos[position]
        holder.tvMediaName.text = info.name
        holder.tvMediaQuality.text = info.quality
        ImageLoader.INSTANCE.loadImage(holder.itemView.context, null, holder.ivThumb, info.displaySrc, 0, 0,
            R.drawable.ic_holder, false, false, false, null, false, R.drawable.ic_holder, info.mediaType)
        holder.itemView.setOnClickListener { onPick(info) }
        holder.ivDownload.setOnClickListener { onPick(info) }
    }

    override fun getItemCount() = infos.size
}
