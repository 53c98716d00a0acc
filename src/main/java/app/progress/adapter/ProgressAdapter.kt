package app.progress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.DownloadStatus
import app.media.util.formatProgress
import app.ui.binding.ProgressItemBinding
import com.ak41.videodownloader.R
import com.bumptech.glide.Glide
import download.item.DownloadItem
import unnamed.ItemActionClickListener

class ProgressAdapter : RecyclerView.Adapter<ProgressAdapter.ProgressHolder>() {

    val items = ArrayList<DownloadItem>()

    var actionListener: ActionListener? = null

    interface ActionListener {
        fun onPause(data: DownloadItem)

        fun onDelete(data: DownloadItem)

        fun onResume(data: DownloadItem)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false) as LinearLayoutCompat
        return ProgressHolder(
            ProgressItemBinding(
                root, root.findViewById(R.id.leftIcon), root.findViewById(R.id.rightIcon),
                root.findViewById(R.id.centerIcon), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText)
            )
        )
    }

    override fun onBindViewHolder(holder: ProgressHolder, position: Int) = holder.bind(items[position])

    inner class ProgressHolder(private val binding: ProgressItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DownloadItem) = with(binding) {
            val total = item.totalBytes
            titleText.text = item.fileName
            subtitleText.text = root.context.getString(
                R.string.progress_row_subtitle, formatProgress(item.downloadedBytes, total),
                root.context.getString(statusText(item.status))
            )
            progressBar.progress = if (total > 0) (item.downloadedBytes * 100 / total).toInt() else 0
            Glide.with(leftIcon).load(item.thumbnail).into(leftIcon)
            centerIcon.setImageResource(if (item.isRunning()) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
            centerIcon.setOnClickListener(ItemActionClickListener(0, this@ProgressAdapter, item))
            rightIcon.setOnClickListener(ItemActionClickListener(1, this@ProgressAdapter, item))
        }
    }

    private fun statusText(status: DownloadStatus) = when (status) {
        DownloadStatus.PENDING -> R.string.download_status_pending
        DownloadStatus.DOWNLOADING -> R.string.download_status_downloading
        DownloadStatus.PAUSE -> R.string.download_status_pause
        DownloadStatus.FAIL -> R.string.download_status_fail
        DownloadStatus.COMPLETED -> R.string.download_status_completed
    }
}
